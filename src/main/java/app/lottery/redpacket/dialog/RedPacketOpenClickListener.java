package app.lottery.redpacket.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.ad.sdk.core.loader.AdManager;
import app.ad.sdk.core.loader.model.status.AdStatus;
import app.ad.view.base.dialog.AdDialogFragment;
import app.common.lottery.redpacket.callback.AdCallbackAdapter;
import app.common.lottery.redpacket.databinding.LotteryRedPacketBinding;
import app.common.lottery.redpacket.util.AdStateHandler;
import app.common.lottery.redpacket.util.TipPopup;
import app.core.common.support.config.AuditSwitch;
import app.core.common.support.stats.EventTracker;
import app.util.text.outline.StringHelper;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class RedPacketOpenClickListener implements View.OnClickListener {
    public final RedPacketDialogFragment dialog;

    @Override
    public final void onClick(View it) {
        EventTracker.onEvent("lottery_redpacketcoin_buttonopen_click");
        LotteryRedPacketBinding binding = (LotteryRedPacketBinding) this.dialog.getBinding();
        ImageView imageView = binding.lotteryRedPacketOpenBtn;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.lotteryRedPacketOpenBtn");
        // The button stays disabled from here on, so repeated taps cannot request a second ad
        // while one is pending.
        imageView.setEnabled(false);
        FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Reacts to the status reported by the ad.
        final class ResultBlock extends Lambda implements Function1<AdStatus, Unit> {
            @Override
            public Object invoke(Object obj) {
                AdStatus adStatus = (AdStatus) obj;
                Intrinsics.checkNotNullParameter(adStatus, "adStatus");
                RedPacketDialogFragment redPacketDialogFragment = dialog;
                int resultFlag = RedPacketDialogFragment.RESULT_FLAG;
                Objects.requireNonNull(redPacketDialogFragment);
                // Dispatch is by ordinal, so it depends on the declaration order of AdStatus.
                // Reordering its constants silently changes which branch runs.
                int ordinal = adStatus.ordinal();
                if (ordinal == 3) {
                    AdStateHandler.handle();
                } else if (ordinal == 6) {
                    // The result is reported before dismissing, while the dialog is still
                    // attached. The state-loss variant lets the dismiss go through even after
                    // state has been saved.
                    redPacketDialogFragment.notifyResult(-1);
                    redPacketDialogFragment.dismissAllowingStateLoss();
                } else if (ordinal == 7) {
                    TipPopup tipPopup = TipPopup.INSTANCE;
                    String string = redPacketDialogFragment.getString(R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    TipPopup.showWithDefaults(tipPopup, string, ((LotteryRedPacketBinding) redPacketDialogFragment.getBinding()).rewardBtn, false, 4);
                }
                return Unit.INSTANCE;
            }

            public ResultBlock() {
                super(1);
            }
        }
        ResultBlock block = new ResultBlock();
        Intrinsics.checkNotNullParameter("extra_mfzs", "position");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        boolean aduitSwitch = AuditSwitch.isOpen();
        if (aduitSwitch) {
            EventTracker.onEvent("ad_audit_switch_open");
        }
        AdManager adManager = AdManager.INSTANCE;
        // The preload runs before the branch, so it happens even when the audit switch skips the
        // ad.
        AdManager.getInstance().preload("extra_mfzs");
        if (aduitSwitch) {
            // With the audit switch on, no ad is shown and the result is reported directly.
            block.invoke(AdStatus.REWARD);
            block.invoke(AdStatus.CLOSE);
        } else {
            AdDialogFragment adRequest = AdDialogFragment.Companion.newInstance(new AdDialogFragment.Config("extra_mfzs", true, false, true), new AdCallbackAdapter<>(block));
            StringBuilder tag = StringHelper.startWith("AdDialogFragment");
            // The tag starts with "AdDialogFragment", and a range of 1 to 100 is passed along with
            // it for the random part.
            StringHelper.showWithRandomTag(new IntRange(1, 100), Random.Default, tag, adRequest, childFragmentManager);
        }
    }

    public RedPacketOpenClickListener(RedPacketDialogFragment dialog) {
        this.dialog = dialog;
    }
}
