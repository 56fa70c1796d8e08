package app.popup.core;

/**
 * The popup and the report params of the ads around a popup's flow: the one before its
 * animation, and the one after its result and its closing.
 */
public final class AdRegistryInitializer {
    public final PopupHost host;
    public final TrackListener listener;

    public AdRegistryInitializer(PopupHost host, TrackListener listener) {
        this.host = host;
        this.listener = listener;
    }
}
