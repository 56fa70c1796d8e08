/*
 * Landing dialog that shows the red packet amount and an ad, tracks its display, and closes itself
 * when a countdown ends. createBinding stores the binding that onActivityCreated later reads.
 * onActivityCreated starts the countdown, wires the close and open buttons, fills the title and
 * loads the ad. onDestroyView cancels the countdown, so it expects onActivityCreated to have set
 * the timer first.
 */
package app.redpacket.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ads.core.loader.manager.AdManager;
import com.ads.view.AdSlots;
import com.ads.view.options.AdLoadOptions;
import com.app.redpacket.data.RedPacketAmount;
import com.app.redpacket.databinding.AdsRedPacketLandingDialoigBinding;
import app.analytics.core.event.EventTracker;
import com.common.base.core.config.center.ConfigCenter;
import app.popup.core.track.style.flow.FlowPath;
import com.common.base.core.config.model.UserConfig;
import app.base.lib.core.ui.BaseBindingDialog;
import com.framework.core.lib.util.coroutine.CountdownScheduler;
import com.framework.core.lib.util.coroutine.timer.CountdownTimer;
import lib.popup.PopupConfig;
import app.lottery.redpacket.common.util.SpanUtils;

import java.io.Serializable;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class RedPacketLandingDialog extends BaseBindingDialog {
    /**
     * Set in onActivityCreated. If the view is destroyed before that, onDestroyView throws
     * UninitializedPropertyAccessException.
     */
    public CountdownTimer drone;
    public AdsRedPacketLandingDialoigBinding binding;

    @Override
    public int getThemeResId() {
        return PopupConfig.themeResId();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the base dialog class attaches the root itself.
        AdsRedPacketLandingDialoigBinding inflated = AdsRedPacketLandingDialoigBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "AdsRedPacketLandingDialo\u2026flater, container, false)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return inflated;
    }

    @Override
    public int getDialogWidth() {
        return PopupConfig.dialogWidth();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // Color 0 is fully transparent, so only the layout's own background shows.
        return new ColorDrawable(0);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserConfig config = ConfigCenter.getInstance().getConfig();
        // With no user config the countdown lasts 3 s (3 × 1000 = 3000 ms). A configured value of
        // 5 gives 5000 ms.
        int seconds = config != null ? config.getCountdownSeconds() : 3;
        // The scheduler runs in this dialog's lifecycle scope. CountdownEndAction receives this
        // dialog for when the time runs out.
        this.drone = new CountdownScheduler(LifecycleOwnerKt.getLifecycleScope(this))
                .start(seconds * 1000L, new CountdownEndAction(this));

        Bundle arguments = getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("flowpath");
        } else {
            serializable = null;
        }
        // A missing argument, or one that is not a FlowPath, falls back to a default path with
        // source "unlock".
        FlowPath flowPath = (FlowPath) (!(serializable instanceof FlowPath) ? null : serializable);
        if (flowPath == null) {
            flowPath = new FlowPath("unlock", "unknown", Collections.emptyList(), "");
        }

        // The show event carries the flow path's parameters, so taps and ad callbacks that get the
        // same flowPath can be related to it.
        EventTracker.trackWithParams("B_popup_function_level_show", flowPath.trackParams());

        AdsRedPacketLandingDialoigBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close and open share one listener class, told apart by 0 for close and 1 for open, and
        // both use the same flow path.
        current.redPacketLandingClose.setOnClickListener(new LandingClickListener(0, this, flowPath));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.redPacketLandingOpen.setOnClickListener(new LandingClickListener(1, this, flowPath));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView title = current.redPacketLandingAwardTitle;
        Intrinsics.checkNotNullExpressionValue(title, "binding.redPacketLandingAwardTitle");
        // The amount text sits between two fixed strings, and the same text is passed as the span
        // target with 45.
        title.setText(SpanUtils.spanText("\u83b7\u5f97"
                + RedPacketAmount.getAmountText() + "\u5143\u7ea2\u5305",
                new String[]{RedPacketAmount.getAmountText()}, 45));

        AdManager loader = AdManager.getInstance();
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout adContainer = current.redPacketLandingAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.redPacketLandingAd");
        // The ad is loaded into the dialog's frame with this dialog as owner, and its listener
        // also gets the flow path.
        loader.loadAd("game_clean", AdSlots.fromContainer(adContainer), this, new AdLoadOptions(), new LandingAdListener<>(flowPath));
    }

    @Override
    public void onDestroyView() {
        CountdownTimer timer = this.drone;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drone");
            throw null;
        }

        // The timer is cancelled before the base teardown, so the end action cannot run against a
        // destroyed view.
        timer.cancel();
        super.onDestroyView();
    }
}
