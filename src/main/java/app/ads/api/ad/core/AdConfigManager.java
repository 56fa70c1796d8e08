package app.ads.api.ad.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import app.ads.api.function.AdPredicate;
import com.app.core.util.StackEntry;

/**
 * Holds the app's ad config once it has loaded (postRequestTask gets the load's result) and the
 * rules read from it: load timeouts by type, the cache rules; allAdInterrupt, when set, blocks the
 * ads it returns true for.
 */
public class AdConfigManager {
    public static final AdConfigManager instance = new AdConfigManager();

    private volatile AdConfig config;
    public final Map<String, Long> timeoutMap = new HashMap<>();
    public AdPredicate<AdData, Boolean> allAdInterrupt;
    public boolean isCache;
    public Collection<String> cacheTypes = new ArrayList<>();
    public Collection<String> cachePlatforms = new ArrayList<>();
    public Collection<String> cacheStrategies = new ArrayList<>();
    public List<String> firstList = new ArrayList<>();
    public List<String> secondList = new ArrayList<>();
    public List<String> thirdList = new ArrayList<>();
    public final PostRequestTask postRequestTask = new PostRequestTask();

    public static AdConfigManager getInstance() {
        return instance;
    }

    public AdConfig getConfig() {
        return config;
    }

    public AdConfig getAdConfig() {
        return config;
    }

    /** Takes a loaded config and its rules. */
    public synchronized void setConfig(AdConfig adConfig) {
        config = adConfig;
        timeoutMap.clear();
        timeoutMap.putAll(adConfig.timeouts);
        isCache = adConfig.cacheEnabled;
        cacheTypes = adConfig.cacheTypes;
        cachePlatforms = adConfig.cachePlatforms;
        cacheStrategies = adConfig.cacheStrategies;
        firstList = adConfig.firstList;
        secondList = adConfig.secondList;
        thirdList = adConfig.thirdList;
    }

    /** Gets the result of an ad config load: a config (code 0) is taken, a failure leaves the old one. */
    public class PostRequestTask {
        public void post(StackEntry<AdConfig> result) {
            if (result.code == 0 && result.value != null) {
                setConfig(result.value);
            }
        }
    }
}
