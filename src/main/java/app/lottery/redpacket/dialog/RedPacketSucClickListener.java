/*
 * Handles the win dialog's two buttons by the which index. Button 1 credits the dialog's gold
 * amount and sets result -2 before dismissing; any other index only dismisses.
 */
package app.lottery.redpacket.dialog;

import android.view.View;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;

/**
 * The win dialog's buttons: 0 closes it, 1 takes the gold (credited to the balance, result -2).
 */
public final class RedPacketSucClickListener implements View.OnClickListener {
    public final int which;
    public final LotteryRedPacketSucDialog dialog;

    public RedPacketSucClickListener(int which, LotteryRedPacketSucDialog dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 1 skips the credit and the result.
        if (which == 1) {
            RalnotixStrategy.getInstance().addMoney(dialog.goldAmount);
            dialog.setResult(-2);
        }
        // The state-loss variant does not throw if the state has already been saved.
        dialog.dismissAllowingStateLoss();
    }
}
