/*
 * Full-width red-packet dialog with a transparent background that shows an award amount and offers
 * two actions: open, which runs a rewarded ad and reacts to its events, and close.
 * onActivityCreated does all setup in order: it reports the show event, reads the amount from the
 * arguments, fills the texts, animates the open button and wires both click listeners. Each
 * tracker callback is invoked with the global EventSource.current right after that value is
 * logged. The audit switch in AdSwitchConfig decides both the button text and whether the ad is
 * skipped.
 */
package app.redpacket.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import lib.vlog.VLog;
import app.base.lib.common.device.screen.ScreenUtils;
import app.redpacket.ViewAnimUtils;
import app.common.lib.core.ad.AdEventCallback;
import app.common.lib.core.databinding.LibcommonFragmentOpenRedPacketBinding;
import app.base.lib.core.ui.BaseBindingDialog;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.lottery.redpacket.common.util.SpanUtils;
import app.lottery.redpacket.common.util.TipsHelper;
import app.common.base.util.AdSwitchConfig;
import app.analytics.core.event.EventTracker;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RedPacketFragment extends BaseBindingDialog {

    /**
     * Stays empty if there are no arguments or no "ralnotix_money" key, and then only the
     * currency suffix is shown.
     */
    public String awardMoney = "";

    @Override
    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void initData() {
    }

    /**
     * ColorDrawable(0) is fully transparent, so the window draws nothing behind the inflated
     * layout.
     */
    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(0);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ShowTracker showTracker = ShowTracker.INSTANCE;
        Intrinsics.checkNotNullParameter(showTracker, "block");
        VLog.ScopedLog scopedLog = VLog.scoped(EventSource.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(this::class.java.simpleName)");
        scopedLog.log("event source ->" + EventSource.current.label);
        showTracker.invoke(EventSource.current);

        // Bundle.getString with a default yields the empty string when the key is missing, so
        // awardMoney never becomes null here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("ralnotix_money", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(AWARD_MONEY, \"\")");
            this.awardMoney = string;
        }

        TextView textView = ((LibcommonFragmentOpenRedPacketBinding) getBinding()).openRedPacketTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.openRedPacketTv");
        String des = "领红包";
        Intrinsics.checkNotNullParameter(des, "des");
        // Outside audit mode the reward needs a video ad first
        textView.setText(!AdSwitchConfig.audit.isAuditOpen() ? "看视频," + des : des);

        AppCompatButton appCompatButton = ((LibcommonFragmentOpenRedPacketBinding) getBinding()).openRedPacketBtn;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.openRedPacketBtn");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Passes the view lifecycle owner so the button animation is tied to this view's lifetime
        // rather than the fragment's.
        ViewAnimUtils.startAnimation(appCompatButton, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14);

        TextView textView2 = ((LibcommonFragmentOpenRedPacketBinding) getBinding()).openRedPacketAwardMoneyTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.openRedPacketAwardMoneyTv");
        // Appends the suffix character to the amount and passes that suffix with 27 to
        // SpanUtils.spanText; with awardMoney "1.5" the text is 1.5 followed by the suffix, and
        // with an empty amount only the suffix remains.
        textView2.setText(SpanUtils.spanText(this.awardMoney + (char) 20803, new String[]{"元"}, 27));

        ((LibcommonFragmentOpenRedPacketBinding) getBinding()).openRedPacketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<AdSource, Unit> openClickTracker = OpenClickTracker.INSTANCE;
                Intrinsics.checkNotNullParameter(openClickTracker, "block");
                VLog.ScopedLog scopedLog = VLog.scoped(EventSource.class.getSimpleName());
                Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(this::class.java.simpleName)");
                scopedLog.log("event source ->" + EventSource.current.label);
                // The tap is reported before any ad work starts, so it is counted even if the ad
                // later fails.
                openClickTracker.invoke(EventSource.current);
                FragmentManager fm = RedPacketFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                // Receives every AdEvent from the ad dialog, or two synthetic ones in audit mode,
                // and switches on the event's ordinal rather than its name, so reordering the
                // AdEvent constants would change which branch runs.
                final class RedPacketResultHandler extends Lambda<Unit> implements Function1<AdEvent, Unit> {
                    RedPacketResultHandler() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(AdEvent obj) {
                        AdEvent adEvent = obj;
                        Intrinsics.checkNotNullParameter(adEvent, "it");
                        RedPacketFragment redPacketFragment = RedPacketFragment.this;
                        Objects.requireNonNull(redPacketFragment);
                        int ordinal = adEvent.ordinal();
                        // Ordinal 3 only records ad-show analytics, 6 closes the popup with result
                        // code -2, 7 shows the award-error tip anchored on the amount text, and
                        // any other ordinal is ignored.
                        if (ordinal != 3) {
                            if (ordinal != 6) {
                                if (ordinal == 7) {
                                    TipsHelper tipHelper = TipsHelper.INSTANCE;
                                    String string = redPacketFragment.getString(R.string.get_award_err);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                                    TipsHelper.showTips(tipHelper, string,
                                            ((LibcommonFragmentOpenRedPacketBinding) redPacketFragment.getBinding()).openRedPacketAwardMoneyTv, false, 4);
                                }
                            } else {
                                // The result code is set before the dismiss, matching
                                // RedPacketCloseListener2.
                                redPacketFragment.setResultCode(-2);
                                redPacketFragment.dismissAllowingStateLoss();
                            }
                        } else {
                            EventTracker.Companion.track("open_redpacket_videoad_show_all");
                            AdShowTrackAction videoAdShowTracker = AdShowTrackAction.INSTANCE;
                            Intrinsics.checkNotNullParameter(videoAdShowTracker, "block");
                            VLog.ScopedLog videoLog = VLog.scoped(EventSource.class.getSimpleName());
                            Intrinsics.checkNotNullExpressionValue(videoLog, "VLog.scoped(this::class.java.simpleName)");
                            videoLog.log("event source ->" + EventSource.current.label);
                            videoAdShowTracker.invoke(EventSource.current);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Function1<AdEvent, Unit> redPacketResultHandler = new RedPacketResultHandler();
                Intrinsics.checkNotNullParameter("double_mfzs", "position");
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(redPacketResultHandler, "block");
                boolean auditOn = AdSwitchConfig.audit.isAuditOpen();
                if (auditOn) {
                    EventTracker.Companion.track("ad_audit_switch_open");
                }
                // The preload runs in both modes, including audit mode, where the ad is never
                // shown.
                AdApi.get().preload("double_mfzs");
                if (auditOn) {
                    // Audit mode skips the ad and grants the reward directly
                    redPacketResultHandler.invoke(AdEvent.REWARD);
                    redPacketResultHandler.invoke(AdEvent.CLOSE);
                } else {
                    // Hosts the ad in a child dialog fragment, so it belongs to this dialog and
                    // goes away with it; events reach the handler through AdEventCallback.
                    AdDialogFragment adDialogFragment = AdDialogFragment.Companion.newInstance(
                            new AdDialogFragment.AdParams("double_mfzs", true, false, true),
                            new AdEventCallback<>(redPacketResultHandler));
                    StringBuilder builder = new StringBuilder("AdDialogFragment");
                    // IntRange(1, 100) is inclusive, so the tag is "AdDialogFragment" plus a
                    // number from 1 to 100, for example AdDialogFragment42, which usually differs
                    // between shows.
                    adDialogFragment.show(fm, builder.append(RangesKt.random(new IntRange(1, 100), Random.Default)).toString());
                }
            }
        });

        ((LibcommonFragmentOpenRedPacketBinding) getBinding()).closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function1<AdSource, Unit> closeTracker = CloseTracker.INSTANCE;
                Intrinsics.checkNotNullParameter(closeTracker, "block");
                VLog.ScopedLog scopedLog = VLog.scoped(EventSource.class.getSimpleName());
                Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(this::class.java.simpleName)");
                scopedLog.log("event source ->" + EventSource.current.label);
                closeTracker.invoke(EventSource.current);
                // Close reports its event and dismisses without setting a result code, unlike the
                // ordinal-6 path and RedPacketCloseListener2, which both set -2.
                RedPacketFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        ((LibcommonFragmentOpenRedPacketBinding) getBinding()).closeView.release();
        // The close view is released before super.onDestroyView(), so the release happens ahead of
        // the base class's own teardown of the view.
        super.onDestroyView();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with attachToRoot false, which leaves attaching the view to the caller, and
        // with a null DataBindingComponent, so the default component applies.
        LibcommonFragmentOpenRedPacketBinding binding = (LibcommonFragmentOpenRedPacketBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.libcommon_fragment_open_red_packet, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "LibcommonFragmentOpenRed…flater, container, false)");
        return binding;
    }
}
