/*
 * Handles the claim button of the money-task dialog. It logs the click and then runs a rewarded
 * video ad for position double_mfzs in a child ad dialog. Ad events come back through one
 * callback. Ordinal 3 logs a full view and reports the current event source, ordinal 6 closes the
 * task dialog with result -2, and ordinal 7 shows an award-error tip. When the audit switch is on,
 * no ad is shown and the callback receives REWARD and then CLOSE directly.
 */
package app.redpacket.dialog2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;

import java.util.Objects;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import lib.vlog.VLog.ScopedLog;
import lib.vlog.VLog;
import app.common.lib.core.ad.AdEventCallback;
import app.common.lib.core.databinding.LibcommonDialogMoneyTaskBinding;
import app.common.lib.core.helper.EventSource;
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

/**
 * 任务弹窗领取按钮：看激励视频广告后领取
 */
public final class VideoAdGetClickListener implements View.OnClickListener {
    public final MoneyTaskDialog dialog;

    @Override
    public final void onClick(View view) {

        EventTracker.onEvent("videoad_pop_buttonget_click");

        // The ad dialog is shown through the task dialog's child fragment manager, so it lives
        // under that dialog.
        FragmentManager childFragmentManager = dialog.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        final class AdEventBlock extends Lambda<Unit> implements Function1<AdEvent, Unit> {
            @Override
            public Unit invoke(AdEvent adEvent) {
                AdEvent it = adEvent;
                Intrinsics.checkNotNullParameter(it, "it");

                MoneyTaskDialog moneyTaskDialog = VideoAdGetClickListener.this.dialog;
                Objects.requireNonNull(moneyTaskDialog);
                // Branches on the event's enum ordinal. Events other than 3, 6 and 7 fall through
                // and just return Unit.
                int ordinal = it.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 6) {
                        if (ordinal == 7) {
                            // 领取失败提示
                            TipsHelper toastUtils = TipsHelper.INSTANCE;
                            String msg = moneyTaskDialog.getString(R.string.get_award_err);
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.get_award_err)");
                            TipsHelper.showTips(toastUtils, msg,
                                    ((LibcommonDialogMoneyTaskBinding) moneyTaskDialog.getBinding()).dialogMoneyTaskRoot,
                                    false, 4);
                        }
                    } else {
                        // Sets result -2 before dismissing, the same code the red-packet close
                        // button sets.
                        moneyTaskDialog.setResultCode(-2);
                        moneyTaskDialog.dismissAllowingStateLoss();
                    }
                } else {
                    // Logs that the video was fully shown. It then writes the current EventSource
                    // label to a scoped log and passes that source to VideoAdTracker.
                    EventTracker.onEvent("videoad_show_all");
                    VideoAdTracker shownBlock = VideoAdTracker.instance;
                    Intrinsics.checkNotNullParameter(shownBlock, "block");
                    ScopedLog logger = VLog.scoped(EventSource.class.getSimpleName());
                    Intrinsics.checkNotNullExpressionValue(logger, "VLog.scoped(this::class.java.simpleName)");
                    logger.log("event source ->" + EventSource.current.label);
                    shownBlock.invoke(EventSource.current);
                }
                return Unit.INSTANCE;
            }

            AdEventBlock() {
                super(1);
            }
        }
        Function1<AdEvent, Unit> block = new AdEventBlock();
        Intrinsics.checkNotNullParameter("double_mfzs", "position");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        // Read once, so the audit event log and the branch below use the same switch value.
        boolean auditOpen = AdSwitchConfig.audit.isAuditOpen();
        if (auditOpen) {
            EventTracker.onEvent("ad_audit_switch_open");
        }
        // Prepare runs in both branches, before the choice between skipping and showing the ad.
        AdApi.getInstance().prepare("double_mfzs");
        // 审核开关打开时不展示广告，直接按奖励并关闭处理
        if (auditOpen) {
            // Events are fed in the order reward then close, through the same callback that real
            // ad events use.
            block.invoke(AdEvent.REWARD);
            block.invoke(AdEvent.CLOSE);
        } else {
            AdDialogFragment adDialogFragment = AdDialogFragment.Companion.newInstance(
                    new AdDialogFragment.AdParams("double_mfzs", true, false, true), new AdEventCallback<>(block));
            StringBuilder builder = new StringBuilder("AdDialogFragment");
            // The tag gets a random suffix from 1 to 100, for example AdDialogFragment42. Repeated
            // taps usually get distinct tags, but collisions are still possible.
            adDialogFragment.show(childFragmentManager, builder.append(RangesKt.random(new IntRange(1, 100), Random.Default)).toString());
        }
    }

    public VideoAdGetClickListener(MoneyTaskDialog moneyTaskDialog) {
        this.dialog = moneyTaskDialog;
    }
}
