/*
 * Forwards an ad's show and click events, one call each, to a NativeVideoAd.NativeAdCallback,
 * keeping no state and never calling onAdClose.
 */
package app.evtevel.download.ui;

import app.evtevel.download.AdCallbacks;

public class NativeClickAdapter implements AdCallbacks.ClickShowListener {
    public final NativeVideoAd.NativeAdCallback callback;
    public NativeClickAdapter(NativeVideoAd.NativeAdCallback callback) {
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
