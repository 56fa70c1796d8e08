/*
 * Keeps per-ad state for the Kuaishou ad flow in sparse arrays keyed by the int from
 * ADParam.O00ooo0O(). The listener classes fill and clear these arrays as ads load, play and
 * close. A static flag limits SDK setup to a single init. getOrientation reports landscape or
 * portrait, and releaseNativeView tears down a stored native view.
 */
package app.ad.kuaishou.cache;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.NativeMsgView;

import app.ad.manager.AdManager;

import app.core.common.base.utils.AppUtil;

public class AdCache {

    /**
     * Static, so every instance shares it. initSdk clears it once KsAdSDK.init returns; if init
     * throws, it stays true.
     */
    public static boolean notInitialized=true;

    public SparseArray<KsRewardVideoAd> rewardVideoAds=new SparseArray<>();//激励视频广告缓存区
    public String logTag="KuaiShouAgent";
    public SparseArray<KsSplashScreenAd> splashAds=new SparseArray<>();//开屏广告缓存区
    public SparseArray<KsFullScreenVideoAd> fullScreenAds=new SparseArray<>();//全屏视频广告缓存区
    /**
     * FullScreenAdListener sets an entry to true when playback starts. On dismiss it reads the
     * entry, with false as the default, and then removes it.
     */
    public SparseArray<Boolean> rewardedFlags =new SparseArray<>();//标记全屏视频广告是否达到奖励条件
    public SparseArray<NativeAdData> nativeAds=new SparseArray<>();//原生广告数据缓存区
    public SparseArray<NativeMsgView> nativeViews=new SparseArray<>();
    public boolean debugFlag=false;

    public static void initSdk(Application application, String appId) {

        // Later calls skip init entirely, so the appId from the first call stays in effect.
        if(notInitialized)
        {
            KsAdSDK.init(application,new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true) // 开启通知栏Notification
                    .debug(true) // 开启sdk的debug开关，会输出日志
                    .build());
            notInitialized=false;
        }
    }

    /**
     * 获取屏幕方向
     * @param activity 如果为空，则取当前Activity
     * @return int  参考Configuration.ORIENTATION_LANDSCAPE / Configuration.ORIENTATION_PORTRAIT
     */
    public int getOrientation(Activity activity) {

        // Anything that is not landscape, including an undefined orientation, yields PORTRAIT.
        // Example: a null argument with a landscape current activity gives LANDSCAPE; a null
        // argument with no current activity gives PORTRAIT.
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                return Configuration.ORIENTATION_LANDSCAPE;
            }
        } else {
            if (AdManager.getInstance().getCurrentActivity()!=null)
            {
                if (AdManager.getInstance().getCurrentActivity()
                        .getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return Configuration.ORIENTATION_LANDSCAPE;
                }
            }
        }
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * CloseClickAdapter.closeClicked calls this. The stored view is detached, then its entry is
     * dropped so the key no longer maps to it, and finally oO000 runs on the param.
     */
    public void releaseNativeView(ADParam adParam) {
        //移除广告
        AppUtil.removeFromParent(nativeViews.get(adParam.O00ooo0O()));
        nativeViews.remove(adParam.O00ooo0O());

        adParam.oO000();
    }


}
