package ad.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellafen.apiimpl.ad.session.AdSession;

import app.ads.api.ad.core.AdApi;
import app.ads.api.ad.core.AdConfigManager;
import app.ads.api.ad.core.model.AdResult;
import app.ads.api.ad.core.model.data.AdConfig;
import app.ads.api.ad.core.model.data.AdData;
import app.ads.api.ad.core.model.data.AdItem;
import app.ad.callback.status.AdStatus;
import ad.manager.AdLoadCallback;
import app.ads.api.ad.core.view.AdView;
import app.ads.api.ad.log.AdLogger;
import app.ads.api.coroutine.CoroutineLauncher;
import app.ads.api.function.AdConsumer;
import ad.impl.manager.AdLoadManager;
import app.ads.impl.ad.manager.AddLoadCoroutine;
import app.ads.impl.ad.manager.cache.AdCacheManager;
import app.ads.impl.ad.manager.cache.AdLoadTask;

@Route(path = "/ad_biz/api")
public final class AdApiProvider implements AdApi, IProvider {

    @Override
    public boolean hasCacheAd(String adName) {
        // Missing config or ad data only logs and returns false, so false does not always mean the
        // cache is empty.
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        boolean cached = false;
        if (adConfig == null) {
            ((AdLogger) AdLogger.logger.getValue()).log(6, "AdImpl", "hasCacheAd error: adConfig is null", null);
        } else {
            AdData iAd = adConfig.getAdData(adName, 0);
            if (iAd == null) {
                ((AdLogger) AdLogger.logger.getValue()).log(6, "AdImpl", "hasCacheAd error: adData is null", null);
            } else {
                cached = AdCacheManager.getInstance().hasCache(iAd);
            }
        }
        return cached;
    }

    @Override
    public boolean cacheAd(String str, AdConsumer<AdResult<AdItem>> adConsumer) {
        AdData item;
        boolean started = false;
        // The item is built before any check so every error result still carries the requested ad
        // name.
        AdItem adItem = new AdItem(str, null, null, 0L, 0, 30);
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        if (adConfig == null) {
            adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adConfig is null"));
        } else {
            item = adConfig.getAdData(str, 0);
            if (item == null) {
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adData is null"));
            } else if (AdCacheManager.getInstance().hasCache(item)) {
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adName:" + str + " already cache"));
            } else {
                AdLoadManager manager = AdLoadManager.getInstance();
                AdLoadTask adLoadTask = new AdLoadTask(adItem, item, adConsumer);
                CoroutineLauncher.launch(new AddLoadCoroutine(manager, adLoadTask, null));
                // True only when a load coroutine was launched; every false path has already
                // passed an ERROR result to the consumer.
                started = true;
            }
        }
        return started;
    }

    @Override
    public AdView createSession(AdItem adItem, AdLoadCallback adLoadCallback, AdConsumer<AdResult<AdItem>> adConsumer) {

        /**
         * 1. 判空广告数据源
         *  2. 获取超时时间
         */
        AdConfig config = AdConfigManager.getInstance().getConfig();
        if (config == null) {
            adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "广告配置未加载"));
        } else {
            AdData iAd = config.getAdData(adItem.adName, 0);
            if (iAd == null) {
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "该广告位不存在"));
            } else {
                // A non-positive timeout on the caller's own AdItem is overwritten: first the
                // per-type value from timeoutMap, else 5000.
                if (adItem.timeout <= 0L) {
                    Long timeout = AdConfigManager.getInstance().timeoutMap.get(iAd.type);
                    adItem.timeout = timeout != null ? timeout.longValue() : 5000L;
                }
                AdSession adSession = new AdSession(adItem, iAd, adConsumer);
                adSession.attach(adLoadCallback, adItem.containerRef);
                return adSession;
            }
        }
        // Null is returned only after the consumer has received an ERROR result.
        return null;
    }

    @Override
    public void init(Context context) {
        // Nothing to set up here.
    }
}
