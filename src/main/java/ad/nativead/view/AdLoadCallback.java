/*
 * Handles the result of a native ad request for a NativeAdView. It keeps the first returned ad on
 * the view, then renders either that ad's video or its icon image. A "miniVideo" ad loads its
 * video first and falls back to the icon if that fails; other ads go straight to the icon. On
 * success the container is reported through onAdLoaded and the ad is then bound for clicks and
 * impressions. Failures reach the listener as onAdLoadFail with a reason string.
 */
package ad.nativead.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.evtevel.ImageLoader;
import app.evtevel.download.AdCallbacks;
import app.evtevel.download.NativeAd;
import app.base.common.util.DensityUtils;

/** 广告数据加载回调 */
public class AdLoadCallback implements AdCallbacks.LoadCallback {

  public final NativeAdView adController;
  public final NativeAdView.AdStateListener stateListener;

  public AdLoadCallback(NativeAdView adController, NativeAdView.AdStateListener listener) {
    this.adController = adController;
    this.stateListener = listener;
  }

  @Override
  public void loadSuccess(List<NativeAd> ads) {
    // Only the first ad in the list is used. A null or empty list, or a null first entry, is
    // reported as a load failure and nothing is stored.
    if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
      stateListener.onAdLoadFail("Interstitial return empty");
      return;
    }
    // Stores the ad on the view so NativeAdView's detach handler can release it and showIconAd can
    // bind it later.
    adController.adController = ads.get(0);
    // Only the exact type string "miniVideo" takes the video path; any other type skips to the
    // icon path below.
    if (adController.adController.adType.equals("miniVideo")) {
      adController.adController.loadVideo(new AdCallbacks.VideoCallback() {
        @Override
        public void onVideoLoaded() {
          // The white full-size view is added first, so it sits beneath the media view added after
          // it and shows around the inset video.
          View background = new View(adController.context);
          background.setBackgroundColor(Color.parseColor("#ffffff"));
          adController.container.addView(background);

          // The media view fills the container minus dp2px(20) on each side, twice the inset that
          // showIconAd uses for icons.
          FrameLayout.LayoutParams vp = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
          vp.topMargin = DensityUtils.dp2px(
              adController.context,
              20);
          vp.bottomMargin = DensityUtils.dp2px(
              adController.context,
              20);
          vp.leftMargin = DensityUtils.dp2px(
              adController.context,
              20);
          vp.rightMargin = DensityUtils.dp2px(
              adController.context,
              20);
          adController.container.addView(adController.adController.mediaView, vp);
          // onAdLoaded is called before bindView, so the listener receives the container before
          // the ad is bound to it. Binding routes clicks and impressions back through
          // AdInteractionForwarder.
          stateListener.onAdLoaded(adController.container);
          adController.adController.bindView(adController.container,
              new AdInteractionForwarder(stateListener));
        }

        @Override
        public void onVideoLoadFailed(String msg) {
          // When the video fails, an ad with an icon URL falls back to the same icon rendering as
          // non-video ads. Without one, the video's own error message is passed on.
          if (adController.adController.iconUrl != null) {
            ImageLoader loader = new ImageLoader(adController.context);
            loader.load(adController.adController.iconUrl, new ImageLoader.ImageLoadCallback() {
              @Override
              public void onLoadSuccess(Bitmap bitmap) {
                // A success callback with a null bitmap is treated the same as a download failure.
                if (bitmap != null) {
                  NativeAdView.showIconAd(adController, bitmap, stateListener);
                  return;
                }
                stateListener.onAdLoadFail("Icon download failed");
              }

              @Override
              public void onLoadFail() {
                stateListener.onAdLoadFail("Icon download failed");
              }
            });
            return;
          }
          stateListener.onAdLoadFail(msg);
        }

        // Playback events are ignored; only the load outcome affects this flow.
        @Override
        public void onVideoPlayStart() {

        }

        @Override
        public void onVideoPlayFinish() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlayError(String err) {

        }
      });
      return;
    }
    // Non-video ads need an icon URL. The bitmap is downloaded asynchronously and rendered by
    // NativeAdView.showIconAd.
    if (adController.adController.iconUrl != null) {
      ImageLoader loader = new ImageLoader(adController.context);
      loader.load(adController.adController.iconUrl, new ImageLoader.ImageLoadCallback() {
        @Override
        public void onLoadSuccess(Bitmap bitmap) {
          if (bitmap != null) {
            NativeAdView.showIconAd(adController, bitmap, stateListener);
            return;
          }
          stateListener.onAdLoadFail("Icon download failed");
        }

        @Override
        public void onLoadFail() {
          stateListener.onAdLoadFail("Icon download failed");
        }
      });
      return;
    }
    // A non-video ad without an icon URL has nothing to render and is reported as a failure.
    stateListener.onAdLoadFail("Icon url is null");
  }

  @Override
  public void loadFailed(String msg) {
    // Request failures from the SDK are forwarded unchanged.
    stateListener.onAdLoadFail(msg);
  }
}
