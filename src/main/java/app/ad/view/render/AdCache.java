/*
 * Holds rendered ads for the whole process, keyed by AdData.key, and turns the configured id lists
 * into AdData. The single instance is created lazily by Factory on the first getInstance() call.
 */
package app.ad.view.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import support.common.collect.ParamMaps;

import ad.manager.AdApi;
import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import app.cache.ItemCache;

/**
 * 广告缓存
 */
public final class AdCache {

    public static final Lazy instanceLazy = ParamMaps.lazy(Factory.INSTANCE);

    /**
     * Always null; callers get the instance through getInstance().
     */
    public static final AdCache INSTANCE = null;

    public static final AdCache getInstance() {
        return (AdCache) instanceLazy.getValue();
    }

    public final ItemCache cache = new ItemCache(6);

    public final boolean hasCachedAd(AdData adData) {
        return cache.get(adData.key) != null;
    }

    /**
     * adId 1 selects firstList, 2 selects secondList, and any other value selects thirdList.
     * Returns null when the selected list is empty. Otherwise it keeps only entries for which
     * loadAdData returns non-null, so the result can be an empty list.
     */
    public final List<AdData> getAdList(AdConfig adConfig, int adId) {
        List<String> list;
        switch (adId) {
            case 1:
                list = AdApi.getConfig().firstList;
                break;
            case 2:
                list = AdApi.getConfig().secondList;
                break;
            default:
                list = AdApi.getConfig().thirdList;
                break;
        }
        if (list.isEmpty()) {
            return null;
        }

        List<AdData> adDataList = new ArrayList<>();
        for (String s : list) {
            AdData adData = adConfig.loadAdData(s, adId);
            if (adData != null) {
                adDataList.add(adData);
            }
        }
        return adDataList;
    }
}
