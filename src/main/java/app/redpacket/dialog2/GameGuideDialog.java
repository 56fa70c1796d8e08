/*
 * Shows a game guide popup whose image and button label depend on the "game_type" argument. A
 * value of 0 selects the lottery artwork with "立即参与"; any other value selects the phrase artwork
 * with "去领现金奖励". createBinding inflates the layout and stores it in the binding field, which
 * onActivityCreated reads back and throws an uninitialized-property exception if it is still null.
 * Both buttons get a GuideButtonListener, index 0 for the main button and 1 for close. The window
 * background is transparent and the theme comes from PopupConfig.
 */
package app.redpacket.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.base.lib.core.ui.BaseBindingDialog;
import lib.popup.PopupConfig;
import app.lottery.redpacket.common.databinding.GameGuideBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

public final class GameGuideDialog extends BaseBindingDialog {
    @Override
    public Drawable getBackgroundDrawable() {
        // Colour value 0 is fully transparent, so only the layout's own artwork is visible.
        return new ColorDrawable(0);
    }

    /**
     * Assigned in createBinding; it is null until then.
     */
    public GameGuideBinding binding;
    /**
     * Stays 0 when the arguments or the "game_type" key are missing, which selects the lottery
     * variant.
     */
    public int gameType;
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        int i;
        String s;
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameType = arguments.getInt("game_type", 0);
        }
        // Any nonzero value, not just 1, takes the phrase branch.
        if (gameType == 0) {
            i = R.drawable.libcommon_guide_lottery_bg;
            s = "立即参与";
        } else {
            i = R.drawable.libcommon_guide_phrase_bg;
            s = "去领现金奖励";
        }
        GameGuideBinding binding = this.binding;
        // Each read of the field is checked again; a null field ends in
        // throwUninitializedPropertyAccessException, which itself throws, so the following throw
        // null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            final AppCompatImageView guideMainIv = binding.guideMainIv;
            Intrinsics.checkNotNullExpressionValue(guideMainIv, "binding.guideMainIv");
            Intrinsics.checkParameterIsNotNull(guideMainIv, "receiver$0");
            guideMainIv.setImageResource(i);
            GameGuideBinding binding2 = this.binding;
            if (binding2 != null) {
                Button guideBtn = binding2.guideBtn;
                Intrinsics.checkNotNullExpressionValue(guideBtn, "binding.guideBtn");
                guideBtn.setText(s);
                GameGuideBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Index 0 records the click by gameType, sets result -2 and dismisses.
                    binding3.guideBtn.setOnClickListener(new GuideButtonListener(0, this));
                    GameGuideBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // Index 1 only dismisses, without setting a result.
                        binding4.closeView.setOnClickListener(new GuideButtonListener(1, this));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        GameGuideBinding binding = (GameGuideBinding) DataBindingUtil.inflate(inflater,
                R.layout.libcommon_fragment_game_guide_dialog, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "LibcommonFragmentGameGui…flater, container, false)");
        // Stored before returning so that onActivityCreated can read the same binding.
        this.binding = binding;
        GameGuideBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public int getThemeResId() {
        return PopupConfig.themeResId();
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
