/*
 * Exposes the ad API as a routed provider. Each entry point reads the current AdConfig, looks up
 * the AdData for the requested name at index 0, and reports failures through the consumer or a log
 * rather than by throwing. loadAd hands a CacheAdRender to the shared AdLoadManager through a
 * launched coroutine, so loading continues after the call returns. showAd builds an AdSession
 * bound to the container and returns it as the view. hasCacheAd and loadAd both consult AdCache,
 * so a name that is already cached is not loaded again.
 */
package ad.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellafen.apiimpl.ad.session.AdSession;

import ad.manager.AdApi;
import app.ads.api.ad.core.AdConfigManager;
import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.callback.status.AdStatus;
import app.ad.api.core.model.container.AdContainer;
import adkit.core.api.ad.base.container.AdView;
import app.ad.api.core.log.AdLogger;
import app.ad.api.util.AdCoroutines;
import com.app.core.util.Consumer;
import ad.impl.manager.AdLoadManager;
import ad.impl.manager.AddFirstLoadCoroutine;
import app.ad.view.render.AdCache;
import app.ad.view.render.CacheAdRender;

@Route(path = "/ad_biz/api")
public final class AdApiProvider implements AdApi, IProvider {

    /** This build has no mini-game (xyx) entry. */
    @Override
    public boolean showXyx(String name) {
        ((AdLogger) AdLogger.logger.getValue()).log(4, "AdImpl", "showXyx: no mini-game entry, name:" + name, null);
        // Always false, whatever the name.
        return false;
    }

    @Override
    public boolean hasCacheAd(String adName) {
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        boolean cached = false;
        if (adConfig == null) {
            ((AdLogger) AdLogger.logger.getValue()).log(6, "AdImpl", "hasCacheAd error: adConfig is null", null);
        } else {
            AdData iAd = adConfig.getAdData(adName, 0);
            if (iAd == null) {
                ((AdLogger) AdLogger.logger.getValue()).log(6, "AdImpl", "hasCacheAd error: adData is null", null);
            } else {
                cached = AdCache.getInstance().hasCachedAd(iAd);
            }
        }
        // False covers three cases: missing config, unknown name, or nothing cached, so callers
        // cannot tell an error from an empty cache.
        return cached;
    }

    @Override
    public boolean loadAd(String str, Consumer<AdResult<AdItem>> adConsumer) {
        AdData item;
        boolean started = false;
        // Carries only the requested name, and every result sent to the consumer wraps this same
        // item.
        AdItem adItem = new AdItem(str, null, null, 0L, 0, 30);
        AdConfig adConfig = AdConfigManager.getInstance().getConfig();
        if (adConfig == null) {
            // Every failure branch calls the consumer synchronously with ERROR and leaves started
            // false.
            adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adConfig is null"));
        } else {
            item = adConfig.getAdData(str, 0);
            if (item == null) {
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adData is null"));
            } else if (AdCache.getInstance().hasCachedAd(item)) {
                // An ad already in the cache is reported as an error and no second load is queued.
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "adName:" + str + " already cache"));
            } else {
                AdLoadManager manager = AdLoadManager.getInstance();
                CacheAdRender adLoadTask = new CacheAdRender(adItem, item, adConsumer);
                // The coroutine marks the item LOAD_START, queues it and drains the manager queue.
                // True means only that this was launched; the outcome reaches adConsumer later.
                AdCoroutines.launch(new AddFirstLoadCoroutine(manager, adLoadTask, null));
                started = true;
            }
        }
        return started;
    }

    @Override
    public AdView showAd(AdItem adItem, AdContainer adContainer, Consumer<AdResult<AdItem>> adConsumer) {

        /**
         * 1. 判空广告数据源
         *  2. 获取超时时间
         */
        AdConfig config = AdConfigManager.getInstance().getConfig();
        if (config == null) {
            adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "广告配置未加载"));
        } else {
            AdData iAd = config.getAdData(adItem.name, 0);
            if (iAd == null) {
                adConsumer.accept(new AdResult<>(adItem, AdStatus.ERROR, "该广告位不存在"));
            } else {
                // A caller timeout of zero or less is replaced by the per-type value in
                // timeoutMap, or by 5000 if the type has no entry. For example, timeout 0 with an
                // unmapped type becomes 5000.
                if (adItem.timeout <= 0L) {
                    Long timeout = AdConfigManager.getInstance().timeoutMap.get(iAd.type);
                    adItem.timeout = timeout != null ? timeout.longValue() : 5000L;
                }
                AdSession adSession = new AdSession(adItem, iAd, adConsumer);
                // The session is attached to the container before it is returned, and later
                // results flow to adConsumer.
                adSession.attach(adContainer, adItem.nativeRender);
                return adSession;
            }
        }
        // Reached only after an error has gone to the consumer.
        return null;
    }

    @Override
    public void init(Context context) {
        // Nothing to set up here.
    }
}
