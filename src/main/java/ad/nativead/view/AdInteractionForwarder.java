/*
 * Adapts the ad SDK's interaction callback to NativeAdView.AdStateListener, relaying each click
 * and show event to the listener given at construction.
 */
package ad.nativead.view;

import app.evtevel.download.AdCallbacks;

/** 广告点击与展示事件转发 */
public class AdInteractionForwarder implements AdCallbacks.InteractionCallback {
  public final NativeAdView.AdStateListener listener;

  public AdInteractionForwarder(NativeAdView.AdStateListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick() {
    listener.onAdClicked();
  }

  @Override
  public void onShow() {
    listener.onAdShow();
  }
}
