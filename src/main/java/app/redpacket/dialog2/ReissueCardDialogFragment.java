/*
 * Shows a sign-in reward dialog with a money amount, an animated claim button and a close button,
 * all set up from fragment arguments in onActivityCreated. When the stored sign-in state is 0, the
 * claim button only logs and dismisses with result code -2. For other states it preloads and shows
 * a rewarded video through a child AdDialogFragment, or in audit mode feeds the result callback
 * directly. That callback dismisses with -2 on one ad event or shows an error tip on another. The
 * binding is built in createBinding and read by the setup code and the listeners through
 * getBinding.
 */
package app.redpacket.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import app.ads.ui.dialog.AdDialogFragment;
import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.common.base.util.AdSwitchConfig;
import app.analytics.core.event.EventTracker;
import app.common.lib.core.ad.AdEventCallback;
import app.redpacket.ViewAnimUtils;
import app.lib.common.ui.databinding.ReissueCardBinding;
import app.base.lib.core.ui.BaseBindingDialog;
import app.lottery.redpacket.common.util.RewardState;
import app.lottery.redpacket.common.util.TipsHelper;
import lib.popup.PopupConfig;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.base.common.util.DensityUtils;

public final class ReissueCardDialogFragment extends BaseBindingDialog {
    /**
     * Read from the arguments when the activity is created. A value of 0 (DEFAULT_STATE) selects
     * the direct-claim path and the extra analytics events; any other value selects the video
     * path.
     */
    public int signInState;
    /**
     * Amount shown after the currency sign; it stays "0.00" when the argument is absent.
     */
    public String moneyText = "0.00";
    public static final int DEFAULT_STATE = 0;

    @Override
    public Drawable getBackgroundDrawable() {
        // Color 0 is fully transparent, so only the inflated layout shows in the dialog window.
        return new ColorDrawable(0);
    }

    @Override
    public int getThemeResId() {
        return PopupConfig.themeResId();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        String string;
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both fall back to 0, which means the direct-claim
        // path.
        this.signInState = arguments != null ? arguments.getInt("ralnotix_sign_in_state", DEFAULT_STATE) : DEFAULT_STATE;
        Bundle arguments2 = getArguments();
        // Covers both the case of no arguments and the case of no string under the key, so
        // moneyText is never null.
        if (arguments2 == null || (string = arguments2.getString("ralnotix_money")) == null) {
            string = "0.00";
        }
        this.moneyText = string;
        TextView textView = ((ReissueCardBinding) getBinding()).reissueAwardTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.reissueAwardTv");
        // For the argument "12.50" the label reads "¥12.50".
        textView.setText("¥" + this.moneyText);
        AppCompatTextView appCompatTextView = ((ReissueCardBinding) getBinding()).reissueBtnTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.reissueBtnTv");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The claim button's text and image receive identical animation arguments and the view
        // lifecycle owner.
        ViewAnimUtils.startAnimation(appCompatTextView, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14);
        AppCompatImageView imageView = ((ReissueCardBinding) getBinding()).reissueBtnIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.reissueBtnIv");
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ViewAnimUtils.startAnimation(imageView, viewLifecycleOwner2, 0.0f, 0.0f, 0L, 14);
        TextView textView2 = ((ReissueCardBinding) getBinding()).reissueTips;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.reissueTips");
        Intrinsics.checkNotNullParameter("领红包", "des");
        // The video-prompt text appears only when audit mode is off, which matches the claim path
        // below that skips the video in audit mode.
        textView2.setText(!AdSwitchConfig.audit.isAuditOpen() ? "看视频,领红包" : "领红包");
        // The show event is logged only in the default state, like the click events below.
        if (this.signInState == DEFAULT_STATE) {
            EventTracker.onEvent("signin_popcoins_show");
        }
        // A single reward state is captured by the layout listener and started once the button has
        // been measured.
        final RewardState rewardState = new RewardState("click_image", "click_anim.json", false, 4);
        View imageView2 = ((ReissueCardBinding) getBinding()).reissueBtnIv;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.reissueBtnIv");
        // Before its first layout the button has zero width and height, so the reward animation is
        // positioned on the first layout change. The listener removes itself first so that later
        // relayouts do not start the animation again.
        imageView2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                view.removeOnLayoutChangeListener(this);
                ImageView imageView3 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.reissueBtnIv");
                int width = imageView3.getWidth() / 2;
                FragmentActivity activity = ReissueCardDialogFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The horizontal offset is half the button width minus 30 dp: a 200 px button on a
                // 2x screen gives 100 - 60 = 40 px.
                int offsetX = width - DensityUtils.dp2px(activity, 30);
                ImageView imageView4 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.reissueBtnIv");
                // The vertical offset is half the button height, for example 60 for a 120 px
                // button.
                int height = imageView4.getHeight() / 2;
                RewardState state = rewardState;
                ConstraintLayout constraintLayout = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.reissueRoot");
                AppCompatImageView imageView5 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.reissueBtnIv");
                RewardState.startAnimation(state, constraintLayout, imageView5, offsetX, height, 0.0f, 16);
            }
        });
        ((ReissueCardBinding) getBinding()).reissueBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // In the default state no ad is involved. Result code -2 is set before dismissal
                // so that it is already in place when the dialog goes away.
                if (ReissueCardDialogFragment.this.signInState == ReissueCardDialogFragment.DEFAULT_STATE) {
                    EventTracker.onEvent("signin_popcoins_buttonget_click");
                    ReissueCardDialogFragment.this.setResultCode(-2);
                    ReissueCardDialogFragment.this.dismissAllowingStateLoss();
                    return;
                }
                ReissueCardDialogFragment reissueCardDialogFragment = ReissueCardDialogFragment.this;
                // The ad dialog is hosted in this fragment's child manager, so it lives and is
                // destroyed together with this dialog.
                FragmentManager childFragmentManager = reissueCardDialogFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                // Handles the result of the rewarded video shown for the double reward.
                final class RewardClickAction extends Lambda<Unit> implements Function1<AdEvent, Unit> {
                    @Override
                    public Unit invoke(AdEvent adEvent) {
                        AdEvent event = adEvent;
                        Intrinsics.checkNotNullParameter(event, "it");
                        ReissueCardDialogFragment fragment = ReissueCardDialogFragment.this;
                        int defaultState = ReissueCardDialogFragment.DEFAULT_STATE;
                        Objects.requireNonNull(fragment);
                        int ordinal = event.ordinal();
                        // Ordinal 6 counts as the reward and gets result -2 and a dismiss, as in
                        // the default path. Ordinal 7 anchors an error tip on the amount label.
                        // Every other event is ignored.
                        if (ordinal != 6) {
                            if (ordinal == 7) {
                                TipsHelper toastHelper = TipsHelper.INSTANCE;
                                String string = fragment.getString(R.string.get_award_err);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                                TipsHelper.showTips(toastHelper, string,
                                        ((ReissueCardBinding) fragment.getBinding()).reissueAwardTv,
                                        false, 4);
                            }
                        } else {
                            fragment.setResultCode(-2);
                            fragment.dismissAllowingStateLoss();
                        }
                        return Unit.INSTANCE;
                    }

                    public RewardClickAction() {
                        super(1);
                    }
                }
                RewardClickAction rewardClickAction = new RewardClickAction();
                Intrinsics.checkNotNullParameter("double_mfzs", "position");
                Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
                Intrinsics.checkNotNullParameter(rewardClickAction, "block");
                // The audit flag is read once and reused for both the analytics event and the
                // branch below.
                boolean isAuditMode = AdSwitchConfig.audit.isAuditOpen();
                if (isAuditMode) {
                    EventTracker.onEvent("ad_audit_switch_open");
                }
                // The preload is requested even in audit mode, where no video is shown.
                AdApi.getInstance().preload("double_mfzs");
                if (isAuditMode) {
                    // No video in audit mode: report the reward and the close right away.
                    rewardClickAction.invoke(AdEvent.REWARD);
                    rewardClickAction.invoke(AdEvent.CLOSE);
                } else {
                    // The callback wraps the same action used in audit mode, so both paths end in
                    // the same invoke logic.
                    AdDialogFragment simpleAdManager = AdDialogFragment.Companion.newInstance(
                            new AdDialogFragment.AdParams("double_mfzs", true, false, true),
                            new AdEventCallback<>(rewardClickAction));
                    StringBuilder builder = new StringBuilder("AdDialogFragment");
                    // The tag gets a random suffix from 1 to 100, for example
                    // "AdDialogFragment42".
                    simpleAdManager.show(childFragmentManager, builder.append(RangesKt.random(new IntRange(1, 100), Random.Default)).toString());
                }
            }
        });
        ((ReissueCardBinding) getBinding()).reissueClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Close logs its event only in the default state and dismisses without setting a
                // result code, unlike the claim paths.
                if (ReissueCardDialogFragment.this.signInState == ReissueCardDialogFragment.DEFAULT_STATE) {
                    EventTracker.onEvent("signin_popcoins_buttonclose_click");
                }
                ReissueCardDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {
    }

    /**
     * Static accessor that lets the anonymous layout listener reach the binding.
     */
    public static final ReissueCardBinding access$getBinding$p(ReissueCardDialogFragment reissueCardDialogFragment) {
        return (ReissueCardBinding) reissueCardDialogFragment.getBinding();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        // attachToRoot is false, so the view is returned without being attached to the container.
        ReissueCardBinding binding = (ReissueCardBinding) DataBindingUtil.inflate(layoutInflater,

                R.layout.libcommon_dialog_card_reissue, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "LibcommonDialogCardReiss…flater, container, false)");
        return binding;
    }
}
