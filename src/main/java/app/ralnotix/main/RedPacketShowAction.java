/*
 * Runs when the stage award dialog reports its result. It moves the stage red packet target along
 * the fixed sequence 70, 80, 88, 100, then awards a random amount in a red packet dialog. The
 * stage value and the presenter both come through StageRewardObserver. The new target is written
 * to the view model's current entity and to the view, and the award is then deducted from the
 * config pool.
 */
package app.ralnotix.main;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import app.ralnotix.common.core.config.manager.RalnotixConfig;
import app.task.model.RalnotixEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 阶段红包弹窗回调：推进下一阶段目标金额，并弹出随机金额红包
 */
public final class RedPacketShowAction extends Lambda<Unit>
    implements Function1<Integer, Unit> {
    public final StageRewardObserver owner;
    public final Integer stage;
    @Override
    public Unit invoke(Integer value) {
        this.invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public RedPacketShowAction(StageRewardObserver owner, Integer stage) {
        super(1);
        this.owner = owner;
        this.stage = stage;
    }

    public final void invoke(int it) {
        Integer currentStage = this.stage;
        RalnotixEntity current;
        // Each branch writes the next target: stage 70 sets the entity's stageRedPacket money to
        // 80 and updates the view with 80. Any other stage, including null or 100, skips this step
        // but still receives the award below.
        if (currentStage != null && currentStage == 70) {
            current = RalnotixMainPresenter.getViewModel(this.owner.owner).entityState.current();
            // The entity or its stage data may be absent. The view is updated even when no entity
            // field was changed.
            if (current != null) {
                RalnotixEntity.StageData stageData = current.stageRedPacket;
                if (stageData != null) {
                    stageData.money = 80;
                }
            }

            // currentMoney is truncated to an int for the view, so 79.6 shows as 79.
            RalnotixMainPresenter.requireView(this.owner.owner)
                .updateStage((int)this.owner.owner.currentMoney, 80);
        } else if (currentStage != null && currentStage == 80) {
            current = RalnotixMainPresenter.getViewModel(this.owner.owner).entityState.current();
            if (current != null) {
                RalnotixEntity.StageData stageData = current.stageRedPacket;
                if (stageData != null) {
                    stageData.money = 88;
                }
            }

            RalnotixMainPresenter.requireView(this.owner.owner)
                .updateStage((int)this.owner.owner.currentMoney, 88);
        } else if (currentStage != null && currentStage == 88) {
            current = RalnotixMainPresenter.getViewModel(this.owner.owner).entityState.current();
            if (current != null) {
                RalnotixEntity.StageData stageData = current.stageRedPacket;
                if (stageData != null) {
                    stageData.money = 100;
                }
            }

            RalnotixMainPresenter.requireView(this.owner.owner)
                .updateStage((int)this.owner.owner.currentMoney, 100);
        }

        // The amount comes from RalnotixConfig.rollAward. The dialog shows that amount, the
        // running total and the constant 100.
        float money = RalnotixConfig.rollAward(RalnotixConfig.getInstance(), false, 1);
        // For example, currentMoney 85.2 and an award of 0.4 give a displayed total of 85.6.
        // currentMoney itself is not changed here.
        float curr = this.owner.owner.currentMoney + money;
        // The red packet dialog's own result is discarded through IgnoreIntFunction.
        this.owner.owner.getDialogManager().showDialog(
            RedPacketDialog.newInstance(money, curr,
                100),
            this.owner.owner.fm,
            "RalnotixRedPacketDialog",
            IgnoreIntFunction.INSTANCE);
        // The award is deducted from the config pool only after the dialog has been handed to the
        // dialog manager.
        RalnotixConfig.getInstance().consume(money);
    }
}
