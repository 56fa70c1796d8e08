/*
 * Singleton queue and dispatcher for ad loads. Callers add AdLifecycleListener items to loadQueue
 * and then call startLoad, which drains the queue and checks each item against the config's
 * allAdInterrupt predicate. Allowed items go to a per-name SingleAdLoad kept in cacheMap, and
 * blocked ones are reported as LOAD_FAILED. The loading flag makes a second startLoad return while
 * a drain is running, and that drain takes any items added meanwhile.
 */
package ad.impl.manager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.api.ad.core.AdConfigManager;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.log.AdLogger;
import app.ads.api.function.AdPredicate;
import ad.single.load.AdLifecycleListener;
import ad.single.load.AdRender;
import ad.single.load.SingleAdLoad;
import app.ad.callback.status.AdStatus;
import app.cache.ObjectQueueHolder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.LazyKt;

public final class AdLoadManager {
    public static final AdLoadManager NULL_INSTANCE = null;
    /**
     * Built on the first getInstance call by AdLoadManagerInitializer.
     */
    public static final Lazy instanceDelegate = LazyKt.lazy(AdLoadManagerInitializer.INSTANCE);
    public static final AdLoadManager Companion = null;
    /**
     * Keyed by ad name, so repeated loads of one name share one SingleAdLoad.
     */
    public final ConcurrentHashMap<String, SingleAdLoad> cacheMap = new ConcurrentHashMap<>();
    public final ObjectQueueHolder<AdLifecycleListener> loadQueue = new ObjectQueueHolder<>();
    public AtomicBoolean loading = new AtomicBoolean(false);

    public AdLoadManager() {
    }

    public static final AdLoadManager getInstance() {
        return (AdLoadManager) instanceDelegate.getValue();
    }

    /**
     * Returns null for an empty name. Otherwise the first call for a name such as "banner" creates
     * and stores its loader, and later calls return that same object.
     */
    public final SingleAdLoad getOrCreateCache(AdLifecycleListener adItem) {
        String name = adItem.getAdData().name;
        SingleAdLoad singleAdLoad = null;
        // Ads without a name get no cache.
        if (name.length() != 0) {
            singleAdLoad = cacheMap.get(name);
            if (singleAdLoad == null) {
                SingleAdLoad created = new SingleAdLoad(name);
                cacheMap.put(name, created);
                singleAdLoad = created;
            }
        }
        return singleAdLoad;
    }

    public final void startLoad() {
        Lazy logger = AdLogger.logger;
        ((AdLogger) logger.getValue()).log(4, "AdLoadManager", "startLoad", null);
        AdLifecycleListener poll;
        // The caller's item stays queued for the drain loop that is already running.
        if (loading.get()) {
            ((AdLogger) logger.getValue()).log(4, "AdLoadManager", "startLoad: 正在加载中", null);
        } else {
            loading.set(true);
            while (true) {
                poll = loadQueue.queue.poll();
                // An empty queue is the loop's only exit, and the flag is cleared there so the
                // next call can drain again.
                if (poll == null) {
                    loading.set(false);
                    return;
                }
                AdPredicate<AdData, Boolean> adPredicate = AdConfigManager.getInstance().allAdInterrupt;
                boolean allowed = true;
                // A predicate result of true means the ad is blocked.
                if (adPredicate != null && adPredicate.apply(poll.getAdData())) {
                    ((AdLogger) AdLogger.logger.getValue()).log(4, "AdLoadManager", "preLoadOpt: 广告加载被拦截", null);
                    allowed = false;
                }
                if (allowed) {
                    SingleAdLoad oneShot = getOrCreateCache(poll);
                    // An item with an empty name gets no loader, so it is dropped without any
                    // status callback.
                    if (oneShot != null) {
                        // Queued items must be AdRender instances; any other listener makes this
                        // cast throw.
                        oneShot.cacheQueue.queue.add((AdRender) poll);
                        oneShot.startLoad(false);
                    }
                } else {
                    // Intercepted loads are reported as failed.
                    poll.onStatusChanged(AdStatus.LOAD_FAILED, "");
                }
            }
        }
    }

    public AdLoadManager(DefaultConstructorMarker marker) {
    }
}
