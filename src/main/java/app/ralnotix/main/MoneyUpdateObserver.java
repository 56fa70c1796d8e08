/*
 * LiveData observer for the player's cash balance. Each update is logged and then animated from
 * the presenter's current amount to the new one.
 */
package app.ralnotix.main;

import androidx.lifecycle.Observer;

import lib.vlog.VLog;

/**
 * 观察现金数据更新，并从当前金额开始播放进度动画
 */
public final class MoneyUpdateObserver<T> implements Observer<Float> {
    public final RalnotixMainPresenter owner;

    @Override
    public final void onChanged(Float money) {
        VLog.scoped("RalnotixMainComponent").log(
            "myself money ->" + money);
        RalnotixMainPresenter owner = this.owner;
        // The animation starts from currentMoney as it is when the update arrives. For example,
        // 12.5 followed by an update to 13.0 animates across the 0.5 difference.
        float oldMoney = owner.currentMoney;
        RalnotixMainPresenter.animateMoney(owner, oldMoney, money.floatValue());
    }

    public MoneyUpdateObserver(RalnotixMainPresenter owner) {
        this.owner = owner;
    }
}
