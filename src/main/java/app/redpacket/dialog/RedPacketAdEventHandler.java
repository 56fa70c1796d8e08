/*
 * Turns each event from the red packet reward ad into its follow-up step, and is built by
 * RedPacketAdFlow with that flow and the continuation its execute method waits on. Show and click
 * events are only tracked. The award event fetches an AwardDialog by route and queues it on the
 * fragment, and the error event shows a tip and refreshes the red packet. Whatever the event, the
 * continuation is then resumed with false, so the suspended flow always gets false as its result.
 */
package app.redpacket.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ad.manager.status.model.AdEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import app.analytics.core.event.EventTracker;
import com.example.module_desktop.view.OpenRedpacketFragment;
import lib.vlog.VLog.ScopedLog;
import lib.vlog.VLog;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.lottery.redpacket.common.util.TipsHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedPacketAdEventHandler extends Lambda<Unit> implements Function1<AdEvent, Unit> {

    /**
     * Continuation that RedPacketAdFlow waits on; it is resumed once per handled event.
     */
    public final Continuation valContinuation;

    /**
     * Owning flow, read for its fragment (resources, fragment managers, dialog queue) and its
     * award amount.
     */
    public final RedPacketAdFlow valFlow;

    /**
     * Arity 1 matches the single AdEvent argument of invoke.
     */
    public RedPacketAdEventHandler(Continuation continuation, RedPacketAdFlow redPacketAdFlow1) {
        super(1);
        valContinuation = continuation;
        valFlow = redPacketAdFlow1;
    }

    @Override
    public Unit invoke(AdEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
        // 3: shown, 4: clicked, 6: award the money, 7: show an error
        int ordinal = event.ordinal();
        // Ordinals other than the four named above fall through every branch and only reach the
        // resume at the end.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 6) {
                    if (ordinal == 7) {
                        TipsHelper toaster = TipsHelper.INSTANCE;

                        // The tip text comes from the fragment's resources, so the fragment must
                        // still be attached when this event arrives.
                        String string = valFlow.fragment.getString(cn.zrandroidlc.yeuctssonar.jb.R.string.get_award_err);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");

                        TipsHelper.showTips(toaster, string, null, false, 6);
                        // Refreshing after the tip lets the fragment update its red packet view
                        // after a failed award.
                        valFlow.fragment.refreshRedPacketStatus();
                    }
                } else {
                    OpenRedpacketFragment dialog = valFlow.fragment;
                    float money = valFlow.awardMoney;

                    ARouter router = ARouter.getInstance();
                    Intrinsics.checkNotNullExpressionValue(router, "ARouter.getInstance()");
                    // The award dialog comes from a route. If the result is not a
                    // RalnotixAwardDialog, a warning is logged and only the status is refreshed.
                    Object config = router.build("/libcommon/ralnotix/fm/award")
                            .navigation();

                    // A route result of any other type, including null, becomes null here and
                    // takes the warning branch.
                    AwardDialog dialog2 = (AwardDialog) ((config instanceof AwardDialog) ? config : null);
                    if (dialog2 != null) {
                        // Sets a global event source before the dialog is queued.
                        EventSource.current = AdSource.UNLOCK;
                        Bundle bundle = new Bundle();
                        // The amount comes straight from the flow, so an award of 1.5 reaches the
                        // dialog as "award_money" = 1.5f.
                        bundle.putFloat("award_money", money);
                        bundle.putInt("award_style", 2);
                        dialog2.setArguments(bundle);
                        DialogQueueManager queue = (DialogQueueManager) dialog.dialogQueue.getValue();
                        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        // The queue shows the dialog through the parent fragment manager.
                        // RedPacketCloseHandler refreshes the fragment's red packet status when
                        // the queue calls it.
                        queue.show(dialog2, parentFragmentManager, "RalnotixAwardDialog", new RedPacketCloseHandler(dialog));
                    } else {
                        ScopedLog log = VLog.scoped(OpenRedpacketFragment.class.getSimpleName());

                        Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(this::class.java.simpleName)");
                        log.warn("award dialog not found! check arouter path.");
                        dialog.refreshRedPacketStatus();
                    }
                }
            } else {
                EventTracker.instance.track("B_popup_money_level_back_ad_click");
            }
        } else {
            EventTracker.instance.track("B_popup_money_level_back_ad_show");
        }

        // Every branch reaches this line, and it runs after any dialog or tip has been started.
        valContinuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
