package app.popup.core;

import app.feature.battery.ui.model.PopupEntity;

/**
 * The popup a popup module serves.
 */
public final class VideoPlayListener {
    public final PopupEntity popupEntity;

    public VideoPlayListener(PopupEntity popupEntity) {
        this.popupEntity = popupEntity;
    }
}
