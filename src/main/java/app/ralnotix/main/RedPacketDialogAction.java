/*
 * Dialog-result callback for a task reward. When invoked, it shows a red packet dialog for the
 * captured amount and deducts that amount from the shared config's pool. It then clears the status
 * of the captured task stage and refreshes the task list.
 */
package app.ralnotix.main;

import app.ralnotix.common.core.config.manager.RalnotixConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 弹出任务红包，扣减奖池金额并刷新任务状态
 */
public final class RedPacketDialogAction extends Lambda<Unit>
    implements Function1<Integer, Unit> {
    public final RalnotixTaskComponent controller;
    public final float money;
    public final int stage;
    @Override
    public Unit invoke(Integer value) {
        this.invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public RedPacketDialogAction(RalnotixTaskComponent controller, float money, int stage) {
        super(1);
        this.controller = controller;
        this.money = money;
        this.stage = stage;
    }

    public final void invoke(int it) {
        // The second amount is the config's base money plus this reward; for example, base 10.0
        // and money 0.3 give 10.3. The third amount is the config's maximum.
        RalnotixTaskComponent.showRedPacketDialog(this.controller, this.money,
            RalnotixConfig.getInstance().getBaseMoney() + this.money,
            RalnotixConfig.getInstance().getMaxMoney());
        // The deduction comes after the dialog arguments are built, so the total shown uses
        // getBaseMoney before this reward is subtracted.
        RalnotixConfig.getInstance().consume(this.money);
        RalnotixTaskComponent.requireView(this.controller).setTaskStatus(this.stage, false);
        RalnotixTaskComponent.refreshTaskList(this.controller, 2);
    }
}
