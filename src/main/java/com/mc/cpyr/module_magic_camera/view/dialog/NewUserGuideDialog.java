package com.mc.cpyr.module_magic_camera.view.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ad.dialog.launch.ImageSource;
import app.base.lib.core.ui.BaseBindingDialog;
import app.camera.databinding.GuildDialogAltBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Asked when the user leaves the result screen. Its result is the option the result screen acts
 * on: its button tries the effect (face_type) again (the effect's index), its close button goes
 * home (-2). Only these two end it.
 */
public final class NewUserGuideDialog extends BaseBindingDialog {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        GuildDialogAltBinding binding = DataBindingUtil.inflate(inflater, R.layout.magic_new_user_guide_dialog,
                container, false);
        String faceType = requireArguments().getString("face_type");
        setCancelable(false);
        setResult(-1);
        for (ImageSource source : ImageSource.values()) {
            if (source.type.equals(faceType)) {
                binding.guildTips.setText(getString(R.string.magic_guide_tips, source.title));
                setResult(source.ordinal());
            }
        }
        binding.guildBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.guildCloseBtn.setOnClickListener(v -> {
            setResult(-2);
            dismissAllowingStateLoss();
        });
        return binding;
    }
}
