/*
 * Runs ad loads for one strategy, one at a time, guarded by the loading flag. startLoad takes the
 * next AdRender from cacheQueue. If the queue is empty and auto-loading is asked for, it may
 * instead build a CacheAdRender from the ad config. A render with a fresh cached wrap for its
 * strategy is completed at once from that wrap; any other render gets a new ADRender and a native
 * load. Every started render gets a LoadEndCallback on this instance, and loadEnd feeds the load
 * result back into startLoad.
 */
package ad.single.load;

import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.ADRender;
import com.brilavan.core.kinetic.jni.ADNative;

import ad.manager.AdApi;
import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.log.AdLogger;
import app.ad.view.render.AdCache;
import app.ad.view.render.CacheAdRender;
import app.ad.manager.view.AdRenderWrap;
import app.ad.callback.status.AdStatus;
import app.cache.ItemCache;
import app.cache.ObjectQueueHolder;
import app.ad.manager.AdManager;
import app.ad.manager.AdResult;
import app.core.graphics.bitmap.BitmapLoader;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleAdLoad {
    /**
     * Pending renders for this strategy; each startLoad call polls at most one from the head.
     */
    public final ObjectQueueHolder<AdRender> cacheQueue;
    /**
     * Set true just before a load starts, and startLoad returns early while it is true. Nothing in
     * this class sets it back to false.
     */
    public AtomicBoolean loading;
    /**
     * Checked non-null in the constructor; used in every log message and as the strategy looked up
     * in the ad config.
     */
    public final String strategy;

    public SingleAdLoad(String strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
        this.cacheQueue = new ObjectQueueHolder<>();
        this.loading = new AtomicBoolean(false);
    }

    public final void startLoad(boolean isAutoLoad) {
        AdRender adRender;
        StringBuilder sb = new StringBuilder();
        sb.append("startLoad: isAutoLoad:");
        sb.append(isAutoLoad);
        sb.append(", size:{");
        sb.append(this.cacheQueue.queue.size());
        sb.append("}[");
        String msg = BitmapLoader.buildLogMsg(sb, this.strategy, ']', "SingleAdLoad", "tag", "msg");
        AdLogger adLogger = AdLogger.DEFAULT;
        ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", msg, (Throwable) null);
        // While a load is running the call only logs and returns. The queued render stays in
        // cacheQueue because the poll comes after this check.
        if (this.loading.get()) {
            String busyMsg = BitmapLoader.buildLogMsg(BitmapLoader.newLogBuilder("startLoad error: 正在加载中["), this.strategy, ']', "SingleAdLoad", "tag", "msg");
            AdLogger adLogger2 = AdLogger.DEFAULT;
            ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", busyMsg, (Throwable) null);
            return;
        }
        AdRender adRender2 = null;
        AdRender poll = this.cacheQueue.queue.poll();
        // A cache render is built only when the queue is empty and isAutoLoad is true. A queued
        // render always takes precedence, even when auto-loading.
        if (poll == null && isAutoLoad) {
            AdCache adCache = AdCache.INSTANCE;
            AdCache adCache2 = AdCache.getInstance();
            String cacheStrategy = this.strategy;
            adCache2.getClass();
            Intrinsics.checkNotNullParameter(cacheStrategy, "strategy");
            AdApi adApi = AdApi.INSTANCE;
            AdConfig adConfig = AdApi.getConfig().getAdConfig();
            // Each failing check in this branch only logs, leaves adRender2 null and falls
            // through, so startLoad then does nothing.
            if (adConfig == null) {
                Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                Intrinsics.checkNotNullParameter("getCacheLoad error: adConfig is null", "msg");
                AdLogger adLogger3 = AdLogger.DEFAULT;
                ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "AdCacheManager", "getCacheLoad error: adConfig is null", (Throwable) null);
            } else {
                // Looks up this strategy's AdData with the extra argument 2.
                AdData adData = adConfig.getAdData(cacheStrategy, 2);
                if (adData == null) {
                    String noDataMsg = "getCacheLoad error: adData is null, strategy:" + cacheStrategy;
                    Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                    Intrinsics.checkNotNullParameter(noDataMsg, "msg");
                    AdLogger adLogger4 = AdLogger.DEFAULT;
                    ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "AdCacheManager", noDataMsg, (Throwable) null);
                } else {
                    // needCache becomes true only when caching is enabled, no cached ad exists yet
                    // for adData, and the config's cache types, platforms or strategies list
                    // adData's type, platform or strategy. Any one of these three lists is enough.
                    boolean needCache = false;
                    if (!AdApi.getConfig().isCache) {
                        String noCacheMsg = ((Object) BitmapLoader.newLogBuilder("needCache error: isCache is false, strategy:")) + adData.strategy;
                        Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                        Intrinsics.checkNotNullParameter(noCacheMsg, "msg");
                        AdLogger adLogger5 = AdLogger.DEFAULT;
                        ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "AdCacheManager", noCacheMsg, (Throwable) null);
                    } else if (adCache2.hasCachedAd(adData)) {
                        String existsMsg = ((Object) BitmapLoader.newLogBuilder("needCache error: cache is exists, strategy:")) + adData.strategy;
                        Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                        Intrinsics.checkNotNullParameter(existsMsg, "msg");
                        AdLogger adLogger6 = AdLogger.DEFAULT;
                        ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "AdCacheManager", existsMsg, (Throwable) null);
                    } else if (AdApi.getConfig().cacheTypes.contains(adData.type) || AdApi.getConfig().cachePlatforms.contains(adData.platform) || AdApi.getConfig().cacheStrategies.contains(adData.strategy)) {
                        needCache = true;
                    }
                    if (needCache) {
                        String type = adData.type;
                        // A CacheAdRender is built around a new AdItem that carries only the type.
                        // It skips the cached-wrap lookup below and always goes through a real
                        // native load.
                        adRender2 = new CacheAdRender(new AdItem(type, null, null, 0L, 0, 30), adData, null, 4);
                    } else {
                        String noNeedMsg = "getCacheLoad error: needCache is false, strategy:" + cacheStrategy;
                        Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                        Intrinsics.checkNotNullParameter(noNeedMsg, "msg");
                        AdLogger adLogger7 = AdLogger.DEFAULT;
                        ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "AdCacheManager", noNeedMsg, (Throwable) null);
                    }
                }
            }
            adRender = adRender2;
        } else {
            adRender = poll;
        }
        // With nothing to load, the method ends without touching the loading flag.
        if (adRender != null) {
            String startMsg = BitmapLoader.buildLogMsg(BitmapLoader.newLogBuilder("startLoad: 开始加载[").append(adRender.getAdData().type).append("]["), this.strategy, ']', "SingleAdLoad", "tag", "msg");
            AdLogger adLogger8 = AdLogger.DEFAULT;
            ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", startMsg, (Throwable) null);
            this.loading.set(true);
            String adType = adRender.getAdData().type;
            // The callback is registered before either load path runs. The cache path fires its
            // status events synchronously below, so the callback must already be in place.
            adRender.setResultCallback(new LoadEndCallback(this));
            boolean fromCache = false;
            // Only renders from cacheQueue may reuse a stored AdRenderWrap, looked up by the
            // AdData strategy.
            if (!(adRender instanceof CacheAdRender)) {
                AdCache adCache3 = AdCache.INSTANCE;
                AdCache adCache4 = AdCache.getInstance();
                AdData adData2 = adRender.getAdData();
                adCache4.getClass();
                Intrinsics.checkNotNullParameter(adData2, "adData");
                ItemCache cacheMap = adCache4.cache;
                String key = adData2.strategy;
                cacheMap.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                AdRenderWrap adRenderWrap = (AdRenderWrap) cacheMap.get(key);
                // The wrap is removed whether or not it is still fresh, so an expired wrap is
                // discarded rather than found again later.
                if (adRenderWrap != null) {
                    // the cache (an LruCache) keeps its size and calls entryRemoved itself
                    cacheMap.remove(key);
                }
                // For example, a wrap created 20 minutes ago gives 1,200,000 ≤ 1,800,000 and is
                // reused. At 31 minutes it gives 1,860,000, so it is only logged and a normal load
                // follows.
                if (adRenderWrap != null) {
                    // a cached ad stays usable for 30 minutes
                    if (System.currentTimeMillis() - adRenderWrap.createTime <= 1800000) {
                        adRender.attachWrap(adRenderWrap);
                        fromCache = true;
                    } else {
                        String expiredMsg = BitmapLoader.buildLogMsg(BitmapLoader.newLogBuilder("interceptLoadAd error: 缓存已过期["), this.strategy, ']', "SingleAdLoad", "tag", "msg");
                        AdLogger adLogger9 = AdLogger.DEFAULT;
                        ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", expiredMsg, (Throwable) null);
                    }
                }
            }
            if (fromCache) {
                String cacheMsg = BitmapLoader.buildLogMsg(BitmapLoader.newLogBuilder("loadAd: 缓存加载["), this.strategy, ']', "SingleAdLoad", "tag", "msg");
                AdLogger adLogger10 = AdLogger.DEFAULT;
                ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", cacheMsg, (Throwable) null);
                // The reused wrap counts as loaded: success then end are reported in that order,
                // and no native load is made.
                adRender.onStatusChanged(AdStatus.LOAD_SUCCESS, "");
                adRender.onStatusChanged(AdStatus.LOAD_END, "");
                return;
            }
            String normalMsg = BitmapLoader.buildLogMsg(BitmapLoader.newLogBuilder("loadAd: 正常加载["), this.strategy, ']', "SingleAdLoad", "tag", "msg");
            AdLogger adLogger11 = AdLogger.DEFAULT;
            ((AdLogger) AdLogger.loggerLazy.getValue()).log(4, "SingleAdLoad", normalMsg, (Throwable) null);
            ADRender render = new ADRender(adType);
            AdData adData3 = adRender.getAdData();
            Intrinsics.checkNotNullExpressionValue(render, "render");
            // The new wrap is attached before the native load, so the render's wrap is in place
            // when status events arrive.
            AdRenderWrap adRenderWrap2 = new AdRenderWrap(adData3, render);
            adRender.attachWrap(adRenderWrap2);
            ADRender wrapRender = adRenderWrap2.render;
            wrapRender.getClass();
            // Stays -1 when the position is missing, so that case reports as -1 below.
            int loadResult = -1;
            ADManager.ooOOOO();
            String position = wrapRender.o0000oo;
            // The native load is attempted only for a position known to ADNative.
            if (!ADNative.isAdPositionExist(position)) {
                Log.i("ADDefine", "loadAD  error ------------ position not exist");
            } else {
                loadResult = ADNative.loadAD(position);
            }
            // The result is stored on the render, and the error mapping reads it back from there.
            wrapRender.o0OoOoO0 = loadResult;
            String cachePosition = wrapRender.o0000oo;
            if (loadResult < 0) {
                // Even after a failed load, a cached parameter from ADNative can rescue it: if it
                // parses and its lockStatus is not 1, it is passed to the render's o0000oo method
                // instead of an error.
                ADParam adParamFromJson = AdManager.getInstance().getAdParamFromJson(ADNative.getADCache(cachePosition, 0, 0, 0, 0, 0));
                if (adParamFromJson == null || adParamFromJson.oOoOo0O0("lockStatus") == 1) {
                    int code = wrapRender.o0OoOoO0;
                    // Codes -1 to -5 get fixed messages; for example, -3 gives ("-3", "max
                    // limit"). Any other negative code, say -7, is formatted into the code field
                    // with an empty message.
                    AdResult adResult = code == -1 ? new AdResult("-1", "no this position", "", "") : code == -2 ? new AdResult("-2", "ad is loading", "", "") : code == -3 ? new AdResult("-3", "max limit", "", "") : code == -4 ? new AdResult("-4", "can load sid is null", "", "") : code == -5 ? new AdResult("-5", "load placement is error", "", "") : new AdResult(BitmapLoader.formatCode(new StringBuilder(), wrapRender.o0OoOoO0, ""), "", "", "");
                    // Error and end(false) are reported only when a listener exists. Without one
                    // the failure is silent, and nothing in this method clears the loading flag.
                    ADRender.StatusListener statusListener = wrapRender.ooOOOO;
                    if (statusListener != null) {
                        statusListener.onLoadError(adResult);
                        wrapRender.ooOOOO.onLoadEnd(false);
                        return;
                    }
                    return;
                }
                wrapRender.o0000oo(adParamFromJson);
                return;
            }
            // On a non-negative result, onLoading is reported only when no unlocked cached
            // parameter exists. When one does exist, this method reports nothing further.
            ADParam adParamFromJson2 = AdManager.getInstance().getAdParamFromJson(ADNative.getADCache(cachePosition, 0, 0, 0, 0, 0));
            if (adParamFromJson2 == null || adParamFromJson2.oOoOo0O0("lockStatus") == 1) {
                ADRender.StatusListener statusListener2 = wrapRender.ooOOOO;
                if (statusListener2 != null) {
                    statusListener2.onLoading();
                }
            }
        }
    }

    /**
     * A load ended (the loading flag is already clear): goes on with the next queued load; after a
     * successful one the cache may be refilled, after a failed one it is not retried.
     */
    public final void loadEnd(boolean result) {
        // Because the result becomes isAutoLoad, a failed load can still start the next queued
        // render but never builds a cache render.
        startLoad(result);
    }
}
