/*
 * Turns the ad source of a red-packet video ad that has been shown into one analytics event. It is
 * a stateless singleton function: called with an AdSource, it sends an event only for ordinals 0,
 * 1 or 6, does nothing for any other ordinal, and always returns Unit.
 */
package app.redpacket.dialog2;

import app.analytics.core.event.EventTracker;
import app.common.lib.core.helper.AdSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdShowTrackAction extends Lambda<Unit> implements Function1<AdSource, Unit> {
    public static final AdShowTrackAction INSTANCE = new AdShowTrackAction();

    public AdShowTrackAction() {
        super(1);
    }

    @Override
    public Unit invoke(AdSource adSource) {
        AdSource adSource2 = adSource;
        Intrinsics.checkNotNullParameter(adSource2, "it");
        // Branches on the enum's position, so reordering AdSource changes which event each source
        // sends.
        int ordinal = adSource2.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 6) {
                    EventTracker.onEvent("task_open_redpacket_videoad_show");
                }
            } else {
                EventTracker.onEvent("make_money_open_redpacket_videoad_show");
            }
        } else {
            EventTracker.onEvent("floatcoin_open_redpaket_videoad_show");
        }
        return Unit.INSTANCE;
    }
}
