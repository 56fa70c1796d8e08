/*
 * Reports a tap on the popup's open button as one analytics event chosen by ad source; the
 * fragment calls it before it starts the reward ad flow.
 */
package app.redpacket.dialog2;

import app.common.lib.core.helper.AdSource;
import app.analytics.core.event.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenClickTracker extends Lambda<Unit> implements Function1<AdSource, Unit> {
    public static final OpenClickTracker INSTANCE = new OpenClickTracker();

    public OpenClickTracker() {
        super(1);
    }

    @Override
    public Unit invoke(AdSource obj) {
        AdSource adSource = obj;
        Intrinsics.checkNotNullParameter(adSource, "source");
        // Same split as the close tracker: RED_PACKET alone gets the lucky event, and all other
        // sources get the float-coin one.
        if (AdSource.RED_PACKET == adSource) {
            EventTracker.Companion.track("lucky_redpackage_open_click");
        } else {
            EventTracker.Companion.track("floatcoin_popluckymoney_buttonget_click");
        }
        return Unit.INSTANCE;
    }
}
