/*
 * Maps an AdSource to a video-ad show analytics event: ordinal 1 logs "make_money_videoad_show",
 * ordinal 6 logs "task_videoad_show", and every other ordinal logs nothing. The static instance
 * serves as a shared, stateless callback.
 */
package app.redpacket.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.core.event.EventTracker;
import app.common.lib.core.helper.AdSource;

public final class VideoAdTracker extends Lambda<Unit> implements Function1<AdSource, Unit> {

    public static final VideoAdTracker instance = new VideoAdTracker();

    @Override
    public Unit invoke(AdSource adSource) {
        Intrinsics.checkNotNullParameter(adSource, "it");

        // Matching is on the ordinal, so reordering the AdSource constants changes which event
        // fires.
        switch (adSource.ordinal()) {
            case 1: {
                EventTracker.trackEvent("make_money_videoad_show");
                break;
            }
            case 6: {
                EventTracker.trackEvent("task_videoad_show");
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public VideoAdTracker() {
        super(1);
    }
}
