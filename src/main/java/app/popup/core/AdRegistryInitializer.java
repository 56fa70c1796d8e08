package app.popup.core;

/**
 * The popup and the report params of the ad after a popup's result and its closing.
 */
public final class AdRegistryInitializer {
    public final PopupHost host;
    public final TrackListener listener;

    public AdRegistryInitializer(PopupHost host, TrackListener listener) {
        this.host = host;
        this.listener = listener;
    }
}
