/*
 * Connects the Kuaishou SDK to BaseAdapter by the param's type string. loadAD starts the matching
 * Kuaishou load and gives its listener the shared AdCache and the param. openAD looks the ad up in
 * that cache's map for the type, under the param's integer id, and shows it. closeAD and checkAD
 * read the same maps by the same id. The SDK is started in loadAdSource through AdCache.initSdk
 * with the application and the config's app id, while init itself does nothing.
 */
package app.ad.kuaishou;

import android.app.Activity;
import android.util.Log;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.NativeMsgView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ad.kuaishou.cache.AdCache;
import app.ad.kuaishou.cache.CloseClickAdapter;
import app.ad.kuaishou.cache.FullScreenAdListener;
import app.ad.kuaishou.cache.FullScreenVideoAdListener;
import app.ad.kuaishou.cache.NativeAdListener;
import app.ad.kuaishou.cache.RewardVideoAdListener;
import app.ad.kuaishou.cache.RewardVideoLoadListener;
import app.ad.kuaishou.cache.SplashAdListener;
import app.ad.kuaishou.cache.SplashLauncher;
import app.ad.kuaishou.cache.SplashLauncherListener;
import app.ad.manager.AdManager;
import app.ad.manager.AppConfig;

/**
 * The Kuaishou ad platform in the ad SDK: inits the Kuaishou SDK with its app id, loads each ad by
 * its type (reward video, full-screen video, splash, native feed) into its caches and shows it.
 * Listed in assets/wbADFiles so the SDK loads it.
 */
public class KuaiShouAgent extends BaseAdapter {
    /**
     * This is the adapter's only state, and every listener built here gets this same instance.
     */
    public final AdCache cache = new AdCache();

    @Override
    public String getName() {
        return "kuaishou";
    }

    @Override
    public boolean init(Activity activity) {
        return true;
    }

    @Override
    public void loadAdSource(AppConfig config) {
        AdCache.initSdk(AdManager.getInstance().application, config.getAppId());
    }

    private static KsScene scene(ADParam param) {
        long posId;
        try {
            // A null or non-numeric value such as "abc" makes parseLong throw, so the scene is
            // built with posId 0.
            posId = Long.parseLong(param.oO0OO0O());
        } catch (NumberFormatException e) {
            posId = 0;
        }
        return new KsScene.Builder(posId).build();
    }

    @Override
    public void loadAD(ADParam param) {
        String type = param.oOooooo0();
        Log.i(cache.logTag, "loadAD type:" + type + " id:" + param.O00ooo0O());
        if ("video".equals(type)) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene(param), new RewardVideoLoadListener(cache, param));
        } else if ("fullVideo".equals(type) || "plaqueVideo".equals(type)) {
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene(param), new FullScreenVideoAdListener(cache, param));
        } else if ("splash".equals(type)) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene(param), new SplashAdListener(cache, param));
        } else if ("msg".equals(type) || "yuans".equals(type) || type.contains("nat")) {
            KsAdSDK.getLoadManager().loadNativeAd(scene(param), new NativeAdListener(cache, param));
        } else {
            // No load starts, and the message goes to param.oOoOOO0 with an empty first argument.
            param.oOoOOO0("", "Kuaishou has no " + type + " ads");
        }
    }

    @Override
    public void openAD(ADParam param, ADContainer container) {
        String type = param.oOooooo0();
        int id = param.O00ooo0O();
        // Falls back to AdManager's current activity when the container has none.
        Activity activity = container.getActivity() != null ? container.getActivity() : AdManager.getInstance().getCurrentActivity();
        if ("video".equals(type)) {
            KsRewardVideoAd ad = cache.rewardVideoAds.get(id);
            // The ad is shown only when it is cached and isAdEnable is true; otherwise o0OoOoOo
            // gets the message and no listener is set.
            if (ad == null || !ad.isAdEnable()) {
                param.o0OoOoOo("", "Video is not ready");
                return;
            }
            // The listener is attached right before each show and carries this container.
            ad.setRewardAdInteractionListener(new RewardVideoAdListener(cache, container, param));
            ad.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        } else if ("fullVideo".equals(type) || "plaqueVideo".equals(type)) {
            KsFullScreenVideoAd ad = cache.fullScreenAds.get(id);
            if (ad == null) {
                param.o0OoOoOo("", "Full screen video is not ready");
                return;
            }
            ad.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(cache, param));
            ad.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        } else if ("splash".equals(type)) {
            KsSplashScreenAd ad = cache.splashAds.get(id);
            if (ad != null) {
                // The ad is taken out before launching, so a second open of this id finds no
                // preload and goes to the load-and-show branch.
                cache.splashAds.remove(id);
                SplashLauncher.launchSplash(ad, param);
            } else {
                // nothing preloaded: load and show at once
                SplashLauncher.logTag = param.oO00ooo0();
                // logTag is a static field, so it is set on the class before the new launcher's
                // load starts.
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene(param), new SplashLauncherListener(new SplashLauncher()));
            }
        } else {
            // Every type not matched above, including ones loadAD refuses, is opened as a native
            // message view.
            NativeAdData data = cache.nativeAds.get(id);
            if (data == null) {
                param.o0OoOoOo("", "Msg is not ready");
                return;
            }
            NativeMsgView view = new NativeMsgView(activity, data);
            view.o0oo0Oo = new CloseClickAdapter(cache, param);
            // Kept under the id so closeAD can find it and pass the param to releaseNativeView.
            cache.nativeViews.put(id, view);
            container.addADView(view, "msg");
        }
    }

    @Override
    public void closeAD(ADParam param) {
        // Only ids with a stored native view do anything; other types close with no action here.
        if (cache.nativeViews.get(param.O00ooo0O()) != null) {
            cache.releaseNativeView(param);
        }
    }

    /** Reloads an ad whose platform ad is gone from the caches. */
    @Override
    public void checkAD(ADParam param) {
        int id = param.O00ooo0O();
        // Reloads only when the id is absent from all four ad maps; a hit in any one of them,
        // whatever the type, counts as loaded.
        if (cache.rewardVideoAds.get(id) == null && cache.fullScreenAds.get(id) == null
                && cache.splashAds.get(id) == null && cache.nativeAds.get(id) == null) {
            param.oo0o0ooo();
            loadAD(param);
        }
    }
}
