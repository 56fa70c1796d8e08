package app.ad.api.core.manager.model.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's ad config: the AdData of each ad name, and the cache rules (which types, platforms or
 * strategies are preloaded into the cache). A name the config does not hold has no ad.
 */
public class AdConfig {
    public final Map<String, AdData> ads = new LinkedHashMap<>();
    public boolean cacheEnabled;
    public final Collection<String> cacheTypes = new ArrayList<>();
    public final Collection<String> cachePlatforms = new ArrayList<>();
    public final Collection<String> cacheStrategies = new ArrayList<>();
    public final List<String> firstList = new ArrayList<>();
    public final List<String> secondList = new ArrayList<>();
    public final List<String> thirdList = new ArrayList<>();
    public final Map<String, Long> timeouts = new LinkedHashMap<>();

    /** The AdData of the name (index: the caller's list index, not used for the lookup). */
    public AdData getAdData(String name, int index) {
        return name == null ? null : ads.get(name);
    }

    public AdData loadAdData(String name, int index) {
        return getAdData(name, index);
    }

    public AdData findAd(String name, int index) {
        return getAdData(name, index);
    }

    public boolean isEnabled(String name, int index) {
        return getAdData(name, index) != null;
    }

    /** True when the ad of the name renders as a native ad (into the app's own layout). */
    public boolean checkRenderStatus(String name, int index) {
        AdData data = getAdData(name, index);
        return data != null && "native".equals(data.renderType);
    }
}
