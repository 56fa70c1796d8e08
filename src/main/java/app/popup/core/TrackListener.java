package app.popup.core;

import java.util.Map;

/**
 * What a popup's flow reports its events with: the popup's report params.
 */
public final class TrackListener {
    public final Map<String, String> callback;

    public TrackListener(Map<String, String> callback) {
        this.callback = callback;
    }
}
