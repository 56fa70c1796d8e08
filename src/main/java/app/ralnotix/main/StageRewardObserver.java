/*
 * Observes stage milestones and, for each one, queues a stage award dialog through the presenter's
 * dialog manager. The dialog carries a congratulation text built from the stage value. When that
 * dialog reports its result, RedPacketShowAction advances the stage target and shows the follow-up
 * red packet.
 */
package app.ralnotix.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog2.StageAwardDialogFragment;

/**
 * 阶段奖励监听
 */
public final class StageRewardObserver<T> implements Observer<Integer> {
    public final RalnotixMainPresenter owner;

    @Override
    public void onChanged(Integer value) {
        DialogQueueManager dialogHost = this.owner.getDialogManager();
        // A value of 70 produces the text 恭喜已赚70元, which is stored under key_stage for the dialog
        // fragment.
        String stageText = "恭喜已赚" + value + "元";
        Bundle bundle = new Bundle();
        bundle.putString("key_stage", stageText);
        StageAwardDialogFragment dialog = new StageAwardDialogFragment();
        dialog.setArguments(bundle);
        // The raw stage value goes to RedPacketShowAction, whose branches decide the next target
        // from it.
        dialogHost.showDialog(
            dialog,
            RalnotixMainPresenter.getFragmentManager(this.owner),
            "RalnotixStageRedPacketDialog",
            new RedPacketShowAction(this, value));
    }

    public StageRewardObserver(RalnotixMainPresenter owner) {
        this.owner = owner;
    }
}
