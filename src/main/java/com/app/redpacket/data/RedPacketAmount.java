package com.app.redpacket.data;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;

/**
 * The amount the unlock red packet promises: the current stage's red packet.
 */
public final class RedPacketAmount {
    private RedPacketAmount() {
    }

    public static String getAmountText() {
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        return strategy.formatMoney(strategy.getFillMoney());
    }
}
