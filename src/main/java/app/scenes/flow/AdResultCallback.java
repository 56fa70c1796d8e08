package app.scenes.flow;

import ad.manager.status.model.AdEvent;
import app.common.lib.core.ad.AdEventCallback;

/**
 * The after-ad dialog's events: each is logged; a failed ad ends step 4 at once.
 */
public final class AdResultCallback<T> extends AdEventCallback<AdEvent> {

    public AdResultCallback(ScenesViewModel viewModel, AfterAdBlock block) {
        super(event -> {
            viewModel.logger().log("showAfterAd: event:" + event);
            return event == AdEvent.ERROR ? block.invoke(Boolean.TRUE) : null;
        });
    }
}
