package app.popup.core;

/**
 * The popup and the report params of the ad before a popup's animation.
 */
public final class AdStatusHolder {
    public final PopupHost host;
    public final TrackListener listener;

    public AdStatusHolder(PopupHost host, TrackListener listener) {
        this.host = host;
        this.listener = listener;
    }
}
