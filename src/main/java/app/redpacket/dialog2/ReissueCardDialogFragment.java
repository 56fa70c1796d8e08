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

import app.ad.simple.core.manager.SimpleAdManager;
import app.ad.video.core.manager.VideoOnloadManager;
import app.ad.video.core.manager.callback.model.AdEvent;
import app.base.core.util.config.AuditConfig;
import app.base.core.util.track.EventTracker;
import app.lib.common.ui.adapter.BlockAdListener;
import app.lib.common.ui.anim.AnimUtils;
import app.lib.common.ui.databinding.ReissueCardBinding;
import app.lottery.redpacket.dialog.BaseBindingDialogFragment;
import app.lib.common.ui.widget.RewardState;
import app.lib.common.ui.widget.ToastHelper;
import app.res.style.theme.config.dialog.ThemeProvider;
import app.shared.support.outline.Outlines;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import util.ext.screen.density.DensityUtils;

/**
 * Dialog offering a reissued card reward. The sign-in state picks between a plain
 * collect-and-close flow and a rewarded-video flow. Both flows set result code -2 before
 * dismissing.
 */
public final class ReissueCardDialogFragment extends BaseBindingDialogFragment {
    public int signInState;
    public String moneyText = "0.00";
    public static final int DEFAULT_STATE = 0;

    @Override
    public Drawable createBackgroundDrawable() {
        // Fully transparent, so only the inflated layout is drawn behind the content.
        return new ColorDrawable(0);
    }

    @Override
    public int getThemeResId() {
        ThemeProvider themeProvider = ThemeProvider.INSTANCE;
        return ThemeProvider.getDialogTheme();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        String string;
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // A missing bundle or key falls back to DEFAULT_STATE, which selects the plain collect
        // flow.
        this.signInState = arguments != null ? arguments.getInt("ralnotix_sign_in_state", DEFAULT_STATE) : DEFAULT_STATE;
        Bundle arguments2 = getArguments();
        // "0.00" is used only when there are no arguments or the stored value is null; an empty
        // stored string is kept as is.
        if (arguments2 == null || (string = arguments2.getString("ralnotix_money", "")) == null) {
            string = "0.00";
        }
        this.moneyText = string;
        TextView textView = ((ReissueCardBinding) getBinding()).reissueAwardTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.reissueAwardTv");
        textView.setText("¥" + this.moneyText);
        AppCompatTextView appCompatTextView = ((ReissueCardBinding) getBinding()).reissueBtnTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.reissueBtnTv");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Both pulses are bound to the view lifecycle owner rather than the fragment, so they
        // follow the view's lifetime.
        AnimUtils.startPulse$default(appCompatTextView, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14);
        AppCompatImageView imageView = ((ReissueCardBinding) getBinding()).reissueBtnIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.reissueBtnIv");
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        AnimUtils.startPulse$default(imageView, viewLifecycleOwner2, 0.0f, 0.0f, 0L, 14);
        TextView textView2 = ((ReissueCardBinding) getBinding()).reissueTips;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.reissueTips");
        Intrinsics.checkNotNullParameter("领红包", "des");
        // Audit mode shows the shorter label because no video is played in that mode.
        textView2.setText(!AuditConfig.isAuditMode() ? "看视频,领红包" : "领红包");
        if (this.signInState == DEFAULT_STATE) {
            EventTracker.onEvent("signin_popcoins_show");
        }
        final RewardState rewardState = new RewardState("click_image", "click_anim.json", false, 4);
        View imageView2 = ((ReissueCardBinding) getBinding()).reissueBtnIv;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.reissueBtnIv");
        imageView2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Removed on the first call so the reward animation is attached once; otherwise
                // every later layout pass would attach it again.
                view.removeOnLayoutChangeListener(this);
                ImageView imageView3 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.reissueBtnIv");
                int width = imageView3.getWidth() / 2;
                FragmentActivity activity = ReissueCardDialogFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Example: a 200 px wide button at density 2 gives 100 - 60 = 40 px.
                int offsetX = width - DensityUtils.dp2px(activity, 30);
                ImageView imageView4 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.reissueBtnIv");
                int height = imageView4.getHeight() / 2;
                RewardState state = rewardState;
                ConstraintLayout constraintLayout = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.reissueRoot");
                AppCompatImageView imageView5 = ReissueCardDialogFragment.access$getBinding$p(ReissueCardDialogFragment.this).reissueBtnIv;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.reissueBtnIv");
                RewardState.attach$default(state, constraintLayout, imageView5, offsetX, height, 0.0f, 16);
            }
        });
        ((ReissueCardBinding) getBinding()).reissueBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The default state skips the video entirely and closes with the same result code
                // that a reward uses.
                if (ReissueCardDialogFragment.this.signInState == ReissueCardDialogFragment.DEFAULT_STATE) {
                    EventTracker.onEvent("signin_popcoins_buttonget_click");
                    ReissueCardDialogFragment.this.setResultCode(-2);
                    ReissueCardDialogFragment.this.dismissAllowingStateLoss();
                    return;
                }
                ReissueCardDialogFragment reissueCardDialogFragment = ReissueCardDialogFragment.this;
                FragmentManager childFragmentManager = reissueCardDialogFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                // Handles the result of the rewarded video shown for the double reward.
                final class RewardClickAction extends Lambda implements Function1<AdEvent, Unit> {
                    @Override
                    public Unit invoke(AdEvent adEvent) {
                        AdEvent event = adEvent;
                        Intrinsics.checkNotNullParameter(event, "it");
                        ReissueCardDialogFragment fragment = ReissueCardDialogFragment.this;
                        int defaultState = ReissueCardDialogFragment.DEFAULT_STATE;
                        Objects.requireNonNull(fragment);
                        int ordinal = event.ordinal();
                        // Ordinal 6 closes with result -2 and ordinal 7 shows the award error
                        // toast anchored to the amount text; other events are ignored. This
                        // depends on AdEvent declaration order.
                        if (ordinal != 6) {
                            if (ordinal == 7) {
                                ToastHelper toastHelper = ToastHelper.INSTANCE;
                                String string = fragment.getString(R.string.get_award_err);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                                ToastHelper.show$default(toastHelper, string,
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
                boolean isAuditMode = AuditConfig.isAuditMode();
                if (isAuditMode) {
                    EventTracker.onEvent("ad_audit_switch_open");
                }
                VideoOnloadManager videoOnloadManager = VideoOnloadManager.instance;
                // The preload runs even in audit mode, where the video is never shown.
                VideoOnloadManager.getInstance().preload("double_mfzs");
                if (isAuditMode) {
                    // No video in audit mode: report the reward and the close right away.
                    rewardClickAction.invoke(AdEvent.REWARD);
                    rewardClickAction.invoke(AdEvent.CLOSE);
                } else {
                    SimpleAdManager simpleAdManager = SimpleAdManager.Companion.create(
                            new SimpleAdManager.CsjVideoSimpleAdManager("double_mfzs", true, false, true),
                            new BlockAdListener<>(rewardClickAction));
                    StringBuilder builder = Outlines.newBuilder("AdDialogFragment");
                    // The ad dialog goes into the child fragment manager, so it lives and dies
                    // with this dialog.
                    Outlines.showAdDialog(new IntRange(1, 100), Random.Default, builder, simpleAdManager, childFragmentManager);
                }
            }
        });
        ((ReissueCardBinding) getBinding()).reissueClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (ReissueCardDialogFragment.this.signInState == ReissueCardDialogFragment.DEFAULT_STATE) {
                    EventTracker.onEvent("signin_popcoins_buttonclose_click");
                }
                // Closing dismisses without setting a result code, unlike both collect paths.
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

    public static final ReissueCardBinding access$getBinding$p(ReissueCardDialogFragment reissueCardDialogFragment) {
        return (ReissueCardBinding) reissueCardDialogFragment.getBinding();
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int initFlag = ReissueCardBinding.initFlag;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        ReissueCardBinding binding = (ReissueCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.libcommon_dialog_card_reissue, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "LibcommonDialogCardReiss…flater, container, false)");
        return binding;
    }
}
