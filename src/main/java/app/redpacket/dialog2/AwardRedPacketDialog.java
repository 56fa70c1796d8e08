/*
 * Shows a red-packet reward dialog. On activity creation it reads the remaining-tries count from
 * the arguments and fills in the amount, subtitle and remaining-count texts. It also starts a
 * RewardState animation on the open button once that button has been laid out. Tapping the open
 * button requests the "double_mfzs" ad slot. With the audit switch on, it feeds events straight
 * into one callback; otherwise it shows an AdDialogFragment whose events reach that same callback.
 * The callback sets result -3 and dismisses on one event, and shows an error tip on another.
 */
package app.redpacket.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import app.common.base.util.AdSwitchConfig;
import app.analytics.core.event.EventTracker;
import kotlin.LazyKt;
import app.common.lib.core.ad.AdEventCallback;
import app.lottery.redpacket.common.databinding.AwardRedPacketBinding;
import app.base.lib.core.ui.BaseBindingDialog;
import app.lottery.redpacket.common.util.RewardState;
import app.lottery.redpacket.common.util.SpanUtils;
import app.lottery.redpacket.common.util.TipsHelper;
import cn.zrandroidlc.yeuctssonar.jb.R;
import app.base.common.util.DensityUtils;

public final class AwardRedPacketDialog extends BaseBindingDialog {

    /**
     * Remaining tries, read from the "residue_num" argument and shown in the bottom tip; it stays
     * 0 when the arguments or the key are missing.
     */
    public int residueNum;

    /**
     * Created on the first getValue call inside the layout listener through AwardStateFactory, so
     * each dialog instance gets its own RewardState.
     */
    public final Lazy viewModel = LazyKt.lazy(AwardStateFactory.instance);

    /**
     * Static accessor so the anonymous listeners and RewardBlock can reach the binding through the
     * outer dialog instance.
     */
    public static final AwardRedPacketBinding requireBinding(AwardRedPacketDialog dialog) {
        return (AwardRedPacketBinding) dialog.getBinding();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        EventTracker.trackEvent("god_wealth_redpackage_show");

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, so the tip then reads "今日仅剩0次".
            residueNum = arguments.getInt("residue_num", 0);
        }

        final TextView moneyView = ((AwardRedPacketBinding) getBinding()).moneyView;
        Intrinsics.checkNotNullExpressionValue(moneyView, "binding.AwardRedPacketMoney");
        // The "元" part is passed to SpanUtils as the span target, separate from the "100" amount.
        moneyView.setText(SpanUtils.spanText("100元", new String[]{"元"}, 33));

        final TextView subTitleView = ((AwardRedPacketBinding) getBinding()).subTitleView;
        Intrinsics.checkNotNullExpressionValue(subTitleView, "binding.AwardRedPacketSubTitle");
        Intrinsics.checkNotNullParameter("最大可获得", "des");
        // The watch-video prefix is dropped while the audit switch is on, which matches the click
        // path below that skips the ad in that case.
        subTitleView.setText(!AdSwitchConfig.audit.isAuditOpen() ? "看视频,最大可获得" : "最大可获得");

        final TextView bottomTipsView = ((AwardRedPacketBinding) getBinding()).bottomTipsView;
        Intrinsics.checkNotNullExpressionValue(bottomTipsView, "binding.AwardRedPacketBottomTips");
        // Only the digits of residueNum are coloured #FFD540; for example, 3 gives "今日仅剩3次" with
        // "3" highlighted.
        bottomTipsView.setText(SpanUtils.colorSpanText(new StringBuilder()
                .append("今日仅剩").append(residueNum).append('次'), new String[]{String.valueOf(residueNum)},
                Color.parseColor("#FFD540"), false));

        final View openIv = ((AwardRedPacketBinding) getBinding()).openIv;
        Intrinsics.checkNotNullExpressionValue(openIv, "binding.AwardRedPacketOpenIv");

        openIv
                .addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                        Intrinsics.checkParameterIsNotNull(view, "view");
                        // The listener removes itself first, so the animation starts only once,
                        // after the first layout, when getWidth returns the laid-out size rather
                        // than 0.
                        view.removeOnLayoutChangeListener(this);

                        final ImageView openIv = requireBinding(AwardRedPacketDialog.this).openIv;
                        Intrinsics.checkNotNullExpressionValue(openIv, "binding.AwardRedPacketOpenIv");

                        int halfWidth = openIv.getWidth() / 2;

                        final FragmentActivity activity = AwardRedPacketDialog.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // Example: a width of 300 px and dp2px(40) returning 120 give offsetX =
                        // 150 - 120 = 30; a button narrower than 80 dp makes the offset negative.
                        final int offsetX = halfWidth - DensityUtils.dp2px(activity, 40);

                        final FragmentActivity activity1 = AwardRedPacketDialog.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
                        final int offsetY = DensityUtils.dp2px(activity1, 10);

                        final RewardState value = (RewardState) AwardRedPacketDialog.this.viewModel.getValue();

                        final ConstraintLayout awardRoot = requireBinding(AwardRedPacketDialog.this).awardRoot;
                        Intrinsics.checkNotNullExpressionValue(awardRoot, "binding.awardRoot");

                        final AppCompatImageView openIv1 = requireBinding(AwardRedPacketDialog.this).openIv;
                        Intrinsics.checkNotNullExpressionValue(openIv1, "binding.AwardRedPacketOpenIv");

                        // Passes the lazily created RewardState together with the root layout, the
                        // open button and the offsets computed above.
                        RewardState.startAnimation(value, awardRoot, openIv1, offsetX, offsetY, 0.0F, 16);
                    }
                });

        ((AwardRedPacketBinding) getBinding())
                .closeView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Allowing state loss lets the close tap dismiss the dialog even after the
                        // host has saved its state.
                        AwardRedPacketDialog.this.dismissAllowingStateLoss();
                    }
                });

        ((AwardRedPacketBinding) getBinding()).openIv
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        EventTracker.trackEvent("god_wealth_redpackage_click");

                        final FragmentManager childFragmentManager = AwardRedPacketDialog.this.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                        // Receives ad events from both the audit shortcut and AdDialogFragment;
                        // ordinals other than 6 and 7 are ignored.
                        final class RewardBlock extends Lambda<Unit> implements Function1<AdEvent, Unit> {
                            @Override
                            public Unit invoke(AdEvent adStatus) {
                                Intrinsics.checkNotNullParameter(adStatus, "adStatus");

                                switch (adStatus.ordinal()) {
                                    case 6: {
                                        // The result is set before dismissing, so it is already in
                                        // place when the dialog goes away.
                                        AwardRedPacketDialog.this.setResult(-3);
                                        AwardRedPacketDialog.this.dismissAllowingStateLoss();
                                        break;
                                    }
                                    case 7: {
                                        TipsHelper tipsHelper = TipsHelper.INSTANCE;
                                        String string = AwardRedPacketDialog.this.getString(R.string.get_award_err);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");

                                        // The tip is anchored to the open button and the dialog
                                        // stays open, so the button can be tapped again.
                                        TipsHelper.showTips(tipsHelper, string,
                                                requireBinding(AwardRedPacketDialog.this).openIv, false, 4);
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }

                                return Unit.INSTANCE;
                            }

                            RewardBlock() {
                                super(1);
                            }
                        }

                        final Function1<AdEvent, Unit> block = new RewardBlock();

                        Intrinsics.checkNotNullParameter("double_mfzs", "position");
                        Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
                        Intrinsics.checkNotNullParameter(block, "block");

                        // Read once, so the tracking event and the branch below always agree for
                        // this click.
                        final boolean adAuditOpen = AdSwitchConfig.audit.isAuditOpen();
                        if (adAuditOpen) {
                            EventTracker.trackEvent("ad_audit_switch_open");
                        }

                        final AdApi adApi = AdApi.adApi;
                        // The slot is requested on both paths, before deciding whether to show an
                        // ad.
                        AdApi.getInstance().request("double_mfzs");

                        if (adAuditOpen) {
                            // While the audit switch is on, the reward is granted without showing an ad
                            block.invoke(AdEvent.REWARD);
                            block.invoke(AdEvent.CLOSE);
                        } else {
                            // AdEventCallback wraps block, so the fragment's events reach the same
                            // handler as the audit path.
                            final AdDialogFragment adRequest = AdDialogFragment.Companion.newInstance(new AdDialogFragment.AdParams(
                                    "double_mfzs", true, false, true)
                                    , new AdEventCallback<>(block));

                            final StringBuilder tagBuilder = new StringBuilder("AdDialogFragment");

                            // The tag gets a random suffix from 1 to 100 inclusive, for example
                            // "AdDialogFragment57".
                            adRequest.show(childFragmentManager, tagBuilder.append(RangesKt.random(new IntRange(1, 100)
                                    , Random.Default)).toString());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        ((AwardRedPacketBinding) getBinding()).closeView.release();
        super.onDestroyView();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with attachToRoot false, so the root view is not added to container here.
        AwardRedPacketBinding binding = (AwardRedPacketBinding) DataBindingUtil.inflate(inflater,
                R.layout.libcommon_dialog_award_red_packet, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "LibcommonDialogAwardRedP…flater, container, false)");
        return binding;
    }

    @Override
    public void onCleared() {
    }
}
