/*
 * Maps the ad source of a closed red-packet popup to one analytics event, and is used as a shared
 * singleton callback by the fragment's close view.
 */
package app.redpacket.dialog2;

import app.common.lib.core.helper.AdSource;
import app.analytics.core.event.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseTracker extends Lambda<Unit> implements Function1<AdSource, Unit> {
    public static final CloseTracker INSTANCE = new CloseTracker();

    public CloseTracker() {
        super(1);
    }

    @Override
    public Unit invoke(AdSource obj) {
        AdSource adSource = obj;
        Intrinsics.checkNotNullParameter(adSource, "source");
        // The check compares enum identity: only RED_PACKET gets the lucky event, and every other
        // source, OPEN_RED_PACKET included, falls to the float-coin event.
        if (AdSource.RED_PACKET == adSource) {
            EventTracker.Companion.track("lucky_redpackage_close");
        } else {
            EventTracker.Companion.track("floatcoin_popluckymoney_buttonclose_click");
        }
        return Unit.INSTANCE;
    }
}
