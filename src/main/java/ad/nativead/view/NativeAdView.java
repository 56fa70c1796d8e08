/*
 * Holds the state one native ad needs to render: the context, the ad unit id, a FrameLayout
 * container and the loaded NativeAd. These fields are public so that AdLoadCallback can fill them
 * in and read them. The container cleans itself up when it is detached from its window, releasing
 * the ad and dropping the view references. showIconAd is the shared icon rendering path, used for
 * non-video ads and after a video fails to load.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

import app.evtevel.download.NativeAd;
import app.base.common.util.DensityUtils;

/**
 * 中插广告渲染容器
 */
public class NativeAdView {

  /**
   * 中插广告加载状态变化监听回调
   */
  public interface AdStateListener {

    /**
     * 广告数据获取完成
     */
    void onAdLoaded(View view);

    /**
     * 广告数据获取失败
     */
    void onAdLoadFail(String msg);

    /**
     * 广告展示
     */
    void onAdShow();

    /**
     * 广告点击
     */
    void onAdClicked();
  }

  public Context context;
  public String adUnitId;
  public FrameLayout container;
  /**
   * Set by AdLoadCallback from the first loaded ad, and set back to null on detach after
   * release().
   */
  public NativeAd adController;

  public interface VideoTrackCallback {
    boolean isTrackEnabled();
    void onTrackEvent(String eventName, Map<String, String> params);
    void onTrackStart();
    void onTrackError(String source);
  }

  /**
   * 创建广告容器，容器脱离窗口时释放广告与视图
   */
  public NativeAdView(Context context, String adUnitId) {
    this.context = context;
    this.adUnitId = adUnitId;
    // An anonymous FrameLayout subclass, so detaching the container runs the cleanup. The ad is
    // released and then set to null, so a later detach does not release it again.
    this.container = new FrameLayout(context) {
      @Override
      public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adController != null) {
          adController.release();
          adController = null;
        }
        // Children are removed and the unit id and container fields are set to null, so this
        // object no longer holds the view tree or the ad.
        NativeAdView.this.adUnitId = null;
        if (container != null) {
          container.removeAllViews();
        }
        container = null;
      }
    };
  }

  /**
   * Stretches the icon bitmap (FIT_XY) into the container with a dp2px(10) inset on each side. It
   * then reports the container through onAdLoaded and binds the ad, so clicks and shows reach the
   * listener. target.adController must be set first, as AdLoadCallback does before calling this.
   */
  public static void showIconAd(NativeAdView target, Bitmap bitmap,
      NativeAdView.AdStateListener stateListener) {
    ImageView iconView = new ImageView(target.context);
    iconView.setScaleType(ImageView.ScaleType.FIT_XY);
    iconView.setImageBitmap(bitmap);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    lp.topMargin = DensityUtils.dp2px(target.context,
        10);
    lp.bottomMargin = DensityUtils.dp2px(target.context,
        10);
    lp.leftMargin = DensityUtils.dp2px(target.context,
        10);
    lp.rightMargin = DensityUtils.dp2px(target.context,
        10);
    target.container.addView(iconView, lp);
    stateListener.onAdLoaded(target.container);
    target.adController.bindView(target.container,
        new AdInteractionForwarder(stateListener));
  }


}
