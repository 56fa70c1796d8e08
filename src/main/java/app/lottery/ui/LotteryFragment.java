/*
 * The lottery screen. Each tap on the draw button takes the next prize type from the prize configs
 * and computes an award amount. Gold opens the win dialog at once. A red packet first opens
 * RedPacketDialogFragment and opens the win dialog only if that dialog's result equals
 * RESULT_FLAG. Any other type writes the next prize text into the result view. All dialogs go
 * through a DialogQueueManager that is created per view.
 */
package app.lottery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.lottery.redpacket.dialog.AwardType;
import app.lottery.redpacket.dialog.LotteryRedPacketSucDialog;
import app.lottery.redpacket.dialog.RedPacketDialogFragment;
import app.prize.config.PrizeConfigs;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.ralnotix.main.NoopIntLambda;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.Unit;

/**
 * The lottery: each draw picks a prize type by its weight. Gold is won at once; a red packet is
 * opened by watching a video, then won; a gift bag names the prize drawn from the prize texts.
 */
@Route(path = "/lottery/main")
public class LotteryFragment extends Fragment {
    /**
     * The source of the prize types and prize texts read in draw.
     */
    private final PrizeConfigs prizes = new PrizeConfigs();
    private DialogQueueManager dialogs;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lottery_fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt with each view, tied to the view's lifecycle owner, and used for every dialog
        // this screen shows.
        dialogs = new DialogQueueManager(getViewLifecycleOwner());
        result = view.findViewById(R.id.lottery_result);
        view.findViewById(R.id.lottery_draw).setOnClickListener(v -> draw());
    }

    private void draw() {
        AwardType type = prizes.prizeTypes.getValue().next();
        // Computed on every draw but used only by the gold and red-packet branches.
        float award = RalnotixStrategy.nextAwardMoney(RalnotixStrategy.getInstance(), false, 1);
        if (type == AwardType.GOLD) {
            showGold(award);
        } else if (type == AwardType.REDPACKET) {
            // The callback receives the red-packet dialog's result code. Any code other than
            // RESULT_FLAG leaves the award unshown.
            dialogs.show(new RedPacketDialogFragment(), getChildFragmentManager(), "LotteryRedPacketDialog", code -> {
                if (code == RedPacketDialogFragment.RESULT_FLAG) {
                    showGold(award);
                }
                return Unit.INSTANCE;
            });
        } else {
            // Gift-bag draws show a fixed prefix followed by the next prize text; no dialog is
            // opened.
            result.setText("抽中" + prizes.prizeTexts.getValue().next());
        }
    }

    private void showGold(float award) {
        // The win dialog gets the amount under the award_gold key.
        Bundle args = new Bundle();
        args.putFloat("award_gold", award);
        LotteryRedPacketSucDialog dialog = new LotteryRedPacketSucDialog();
        dialog.setArguments(args);
        // Passes NoopIntLambda.INSTANCE as the result callback.
        dialogs.show(dialog, getChildFragmentManager(), "LotteryRedPacketSucDialog", NoopIntLambda.INSTANCE);
    }
}
