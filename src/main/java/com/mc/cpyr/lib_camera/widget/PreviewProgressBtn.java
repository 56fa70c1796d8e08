/*
 * Compound view that inflates a progress bar with a label on it, takes its label and maximum from
 * XML attributes, and starts with the bar full and the label shown. Calling setProgress replaces
 * the label with a loading percentage and moves the bar.
 */
package com.mc.cpyr.lib_camera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.zrandroidlc.yeuctssonar.jb.R;

import app.camera.lib.main.databinding.PreviewViewProgressBtnBinding;

public final class PreviewProgressBtn extends ConstraintLayout {
    public PreviewViewProgressBtnBinding binding;
    public String content = "";
    public int maxProgress = 100;

    public PreviewProgressBtn(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.preview_view_progress_btn,
                this,
                true
        );
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn);
        // Attribute index 0 is the label and index 1 the maximum; a missing label falls back to a
        // fixed default text and a missing maximum to 100.
        String string = typedArray.getString(0);
        content = string == null ? "看视频解锁壁纸" : string;
        maxProgress = typedArray.getInt(1, 100);
        typedArray.recycle();
        binding.progressContent.setText(content);
        binding.progress.setMax(maxProgress);
        binding.progress.setSecondaryProgress(maxProgress);
        binding.progress.setProgress(maxProgress);
    }

    /**
     * Returns whatever label is shown now, so after any setProgress call it is the loading text
     * rather than the label set from attributes.
     */
    public final String getDefaultContent() {
        return binding.progressContent.getText().toString();
    }

    public final void setProgress(int progress) {
        binding.progressContent.setText("加载中" + progress + "%");
        binding.progress.setProgress(progress);
    }
}
