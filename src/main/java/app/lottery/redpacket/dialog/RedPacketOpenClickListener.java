/*
 * Handles a tap on the red-packet dialog's open button: it logs the tap and disables the button.
 * With the audit switch on, it then reports a reward and a close straight away; otherwise it shows
 * an AdDialogFragment for the "extra_mfzs" position in the dialog's child fragment manager. Ad
 * statuses reach the local ResultBlock, which acts on ordinals 3, 6 and 7 and ignores the rest.
 * Ordinal 3 goes to AdStateHandler, and ordinal 6 notifies the dialog with -1 and dismisses it.
 * Ordinal 7 shows an error tip at the reward button and re-enables the open button. The listener
 * holds only the dialog it was built with.
 */
package app.lottery.redpacket.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import app.common.lib.core.ad.AdEventCallback;
import app.common.lottery.redpacket.databinding.LotteryRedPacketBinding;
import app.common.lottery.redpacket.util.AdStateHandler;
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

public final class RedPacketOpenClickListener implements View.OnClickListener {
    public final RedPacketDialogFragment dialog;

    @Override
    public final void onClick(View it) {
        EventTracker.onEvent("lottery_redpacketcoin_buttonopen_click");
        LotteryRedPacketBinding binding = (LotteryRedPacketBinding) this.dialog.getBinding();
        ImageView imageView = binding.lotteryRedPacketOpenBtn;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.lotteryRedPacketOpenBtn");
        // The button stays disabled unless the ad fails, so repeated taps cannot request a second ad
        // while one is pending.
        imageView.setEnabled(false);
        FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Reacts to the status reported by the ad.
        final class ResultBlock extends Lambda<Unit> implements Function1<AdEvent, Unit> {
            @Override
            public Unit invoke(AdEvent obj) {
                AdEvent adStatus = obj;
                Intrinsics.checkNotNullParameter(adStatus, "adStatus");
                RedPacketDialogFragment redPacketDialogFragment = dialog;
                int resultFlag = RedPacketDialogFragment.RESULT_FLAG;
                Objects.requireNonNull(redPacketDialogFragment);
                // The status is matched by its ordinal, so reordering AdEvent's constants would
                // change which branch runs.
                int ordinal = adStatus.ordinal();
                if (ordinal == 3) {
                    AdStateHandler.handle();
                } else if (ordinal == 6) {
                    redPacketDialogFragment.notifyResult(-1);
                    // dismissAllowingStateLoss lets the dismissal go through even after the host
                    // has saved its state.
                    redPacketDialogFragment.dismissAllowingStateLoss();
                } else if (ordinal == 7) {
                    TipsHelper tipPopup = TipsHelper.INSTANCE;
                    String string = redPacketDialogFragment.getString(R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    // The tip is anchored to the reward button, not the open button that was
                    // tapped.
                    TipsHelper.showTips(tipPopup, string, ((LotteryRedPacketBinding) redPacketDialogFragment.getBinding()).rewardBtn, false, 4);
                    ((LotteryRedPacketBinding) redPacketDialogFragment.getBinding()).lotteryRedPacketOpenBtn.setEnabled(true);
                }
                return Unit.INSTANCE;
            }

            public ResultBlock() {
                // The arity of 1 matches the single AdEvent parameter of invoke.
                super(1);
            }
        }
        ResultBlock block = new ResultBlock();
        Intrinsics.checkNotNullParameter("extra_mfzs", "position");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        // The switch is read once and the same value decides both the logging and which path runs.
        boolean aduitSwitch = AdSwitchConfig.audit.isAuditOpen();
        if (aduitSwitch) {
            EventTracker.onEvent("ad_audit_switch_open");
        }
        AdApi adManager = AdApi.INSTANCE;
        // The ad position is preloaded on both paths, including when the audit switch skips the
        // ad.
        AdApi.getInstance().preload("extra_mfzs");
        if (aduitSwitch) {
            // With the audit switch on, no ad is shown and the result is reported directly.
            block.invoke(AdEvent.REWARD);
            block.invoke(AdEvent.CLOSE);
        } else {
            // Wrapping the block in AdEventCallback is how statuses from the ad dialog reach
            // ResultBlock.
            AdDialogFragment adRequest = AdDialogFragment.Companion.newInstance(new AdDialogFragment.AdParams("extra_mfzs", true, false, true), new AdEventCallback<>(block));
            StringBuilder tag = new StringBuilder("AdDialogFragment");
            // The tag is "AdDialogFragment" followed by a random number from 1 to 100 inclusive,
            // for example "AdDialogFragment42".
            adRequest.show(childFragmentManager, tag.append(RangesKt.random(new IntRange(1, 100), Random.Default)).toString());
        }
    }

    public RedPacketOpenClickListener(RedPacketDialogFragment dialog) {
        this.dialog = dialog;
    }
}
