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

import app.framework.core.ui.dialog.BaseBindingDialog;
import app.framework.core.ui.theme.style.DialogTheme;
import app.lottery.redpacket.common.databinding.GameGuideBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Guide dialog for two games. A gameType of 0 uses the lottery artwork and "立即参与". Any other value
 * uses the phrase artwork and "去领现金奖励".
 */
public final class GameGuideDialog extends BaseBindingDialog {
    @Override
    public Drawable getBackgroundDrawable() {
        // Color 0 is fully transparent, so only the layout's own artwork shows behind the content.
        return new ColorDrawable(0);
    }

    public GameGuideBinding binding;
    public int gameType;
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        int i;
        String s;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, gameType keeps its previous value, which is 0 on a fresh
            // instance.
            gameType = arguments.getInt("game_type", 0);
        }
        if (gameType == 0) {
            i = R.drawable.libcommon_guide_lottery_bg;
            s = "立即参与";
        } else {
            i = R.drawable.libcommon_guide_phrase_bg;
            s = "去领现金奖励";
        }
        GameGuideBinding binding = this.binding;
        // binding is only assigned in createBinding. If it is still null here, each branch ends by
        // throwing NullPointerException.
        if (binding == null) {
            Intrinsics.oo0O00oO("binding");
            throw null;
        } else {
            final AppCompatImageView guideMainIv = binding.guideMainIv;
            Intrinsics.o0OoOoO0(guideMainIv, "binding.guideMainIv");
            Intrinsics.oO0OO0O(guideMainIv, "receiver$0");
            guideMainIv.setImageResource(i);
            GameGuideBinding binding2 = this.binding;
            if (binding2 != null) {
                Button guideBtn = binding2.guideBtn;
                Intrinsics.o0OoOoO0(guideBtn, "binding.guideBtn");
                guideBtn.setText(s);
                GameGuideBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Index 0 handles the guide button and index 1 the close view; the meaning of
                    // each index lives in GuideButtonListener.
                    binding3.guideBtn.setOnClickListener(new GuideButtonListener(0, this));
                    GameGuideBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.closeView.setOnClickListener(new GuideButtonListener(1, this));
                        return;
                    }
                }
                Intrinsics.oo0O00oO("binding");
                throw null;
            }
            Intrinsics.oo0O00oO("binding");
            throw null;
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.o0ooooo(inflater, "inflater");
        int bindingId = GameGuideBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        GameGuideBinding binding = (GameGuideBinding) DataBindingUtil.inflate(inflater,
                R.layout.libcommon_fragment_game_guide_dialog, container, false, null);
        Intrinsics.o0OoOoO0(binding, "LibcommonFragmentGameGui…flater, container, false)");
        // Kept in a field because onActivityCreated reads it back later.
        this.binding = binding;
        GameGuideBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        Intrinsics.oo0O00oO("binding");
        throw null;
    }

    @Override
    public int getThemeResId() {
        DialogTheme theme = DialogTheme.INSTANCE;
        return DialogTheme.currentTheme();
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
