/*
 * Forwards an ad's show and click events, one call each, to a NativeAdViewHolder.AdEventListener,
 * keeping no state and adding no filtering.
 */
package app.evtevel.download.ui;

import app.evtevel.download.AdCallbacks;

public class NativeClickForwarder implements AdCallbacks.ClickShowListener {
    public final NativeAdViewHolder.AdEventListener callback;

    public NativeClickForwarder(NativeAdViewHolder.AdEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        callback.onAdShow();
    }

    @Override
    public void onClick() {
        callback.onAdClicked();
    }
}
