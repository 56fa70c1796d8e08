package app.redpacket.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ads.sdk.core.manager.event.type.AdEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.core.EventTracker;
import com.example.module_desktop.view.OpenRedpacketFragment;
import com.framework.core.lib.log.vlog.api.ScopedLog;
import com.framework.core.lib.log.vlog.api.VLog;
import com.shared.lib.base.dialog.RalnotixAwardDialog;
import com.shared.lib.base.dialog.DialogQueue;
import com.shared.lib.base.util.AdSource;
import com.shared.lib.base.util.AwardSourceHolder;
import com.shared.lib.base.util.ToastHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ad event callback for RedPacketAdFlow. It tracks show and click, opens the award dialog or an
 * error toast, and always resumes the flow.
 */
public final class RedPacketAdEventHandler extends Lambda<Unit> implements Function1<AdEvent, Unit> {

    public final Continuation valContinuation;

    public final RedPacketAdFlow valFlow;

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
        // The branches depend on AdEvent declaration order, so reordering that enum changes which
        // branch runs.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 6) {
                    if (ordinal == 7) {
                        ToastHelper toaster = ToastHelper.instance;

                        String string = valFlow.fragment.getString(cn.zrandroidlc.yeuctssonar.jb.R.string.get_award_err);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");

                        ToastHelper.show(toaster, string, null, false, 6);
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

                    RalnotixAwardDialog dialog2 = (RalnotixAwardDialog) ((config instanceof RalnotixAwardDialog) ? config : null);
                    if (dialog2 != null) {
                        // The award source is marked UNLOCK before the dialog is queued.
                        AwardSourceHolder.source = AdSource.UNLOCK;
                        Bundle bundle = new Bundle();
                        bundle.putFloat("award_money", money);
                        bundle.putInt("award_style", 2);
                        dialog2.setArguments(bundle);
                        DialogQueue queue = (DialogQueue) dialog.dialogQueue.getValue();
                        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        // When the queued dialog closes, RedPacketCloseHandler refreshes the red
                        // packet status.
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

        // This runs after every event, show and click included. So the first event delivered ends
        // the flow's wait with false.
        valContinuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
