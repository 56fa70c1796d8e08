package app.common.lottery.redpacket.util;

import app.analytics.core.event.EventTracker;

/**
 * What is done when the lottery red packet's video ad shows: the show is tracked.
 */
public final class AdStateHandler {
    private AdStateHandler() {
    }

    public static void handle() {
        EventTracker.onEvent("lottery_redpacketcoin_videoad_show");
    }
}
