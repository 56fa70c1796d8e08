/*
 * Receives the result of the landing popup's ad and sends one tracking event per result, with the
 * params of the flow path given at construction.
 */
package app.redpacket.dialog;

import com.app.core.util.Consumer;
import com.ads.core.loader.manager.result.AdResult;

import ad.manager.status.model.AdEvent;
import app.analytics.core.event.EventTracker;
import app.popup.core.track.style.flow.FlowPath;

/**
 * Tracks the landing popup's ad, shown or clicked, with the popup's flow path.
 */
public final class LandingAdListener<T> implements Consumer<AdResult> {
    public final FlowPath flowPath;

    public LandingAdListener(FlowPath flowPath) {
        this.flowPath = flowPath;
    }

    @Override
    public void accept(AdResult result) {
        // Only SHOW_SUCCESS and CLICK are tracked; every other status is dropped without an event.
        if (result.status == AdEvent.SHOW_SUCCESS) {
            EventTracker.trackWithParams("B_popup_function_level_ad_show", flowPath.trackParams());
        } else if (result.status == AdEvent.CLICK) {
            EventTracker.trackWithParams("B_popup_function_level_ad_click", flowPath.trackParams());
        }
    }
}
