/*
 * Reports that the red-packet popup was shown, picking the event by ad source; the fragment calls
 * it once from onActivityCreated.
 */
package app.redpacket.dialog2;

import app.common.lib.core.helper.AdSource;
import app.analytics.core.event.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTracker extends Lambda<Unit> implements Function1<AdSource, Unit> {
    public static final ShowTracker INSTANCE = new ShowTracker();

    public ShowTracker() {
        super(1);
    }

    @Override
    public Unit invoke(AdSource obj) {
        AdSource adSource = obj;
        Intrinsics.checkNotNullParameter(adSource, "source");
        // Unlike the close and open-click trackers, this compares against OPEN_RED_PACKET, so a
        // RED_PACKET source gets the float-coin show event.
        if (AdSource.OPEN_RED_PACKET == adSource) {
            EventTracker.Companion.track("lucky_redpackage_show");
        } else {
            EventTracker.Companion.track("floatcoin_popluckymoney_show");
        }
        return Unit.INSTANCE;
    }
}
