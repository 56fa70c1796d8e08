/*
 * Receives a fill amount and queues a red-packet dialog showing it next to the owner's current
 * money. Both values travel as float arguments in a Bundle under fixed keys, and the dialog goes
 * through the owner's queue manager rather than being shown directly.
 */
package app.ralnotix.main;

import android.os.Bundle;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog2.RedPacketEarnFragment;
import reactive.core.TabTitleProvider;

/**
 * 显示未开红包弹窗
 */
public final class UnRedPacketDialogConsumer<T> implements TabTitleProvider {
    public final RalnotixMainPresenter owner;

    public UnRedPacketDialogConsumer(RalnotixMainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // The cast and the unboxing below fail on a non-Integer or null value.
        Integer num = (Integer) o;
        DialogQueueManager dialogHost = this.owner.getDialogManager();
        float currentMoney = this.owner.currentMoney;
        // Widened to float to match the Bundle key type; an amount of 30 is stored as 30.0.
        float fillMoney = num.intValue();
        RedPacketEarnFragment fragment = new RedPacketEarnFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("key_cur_money", currentMoney);
        bundle.putFloat("key_fill_money", fillMoney);
        fragment.setArguments(bundle);
        // NoopIntLambda is passed as the callback, so whatever integer the queue reports back is
        // dropped.
        dialogHost.show(fragment, RalnotixMainPresenter.getFragmentManager(this.owner), "RalnotixUnRedPacketDialog", NoopIntLambda.INSTANCE);
    }
}
