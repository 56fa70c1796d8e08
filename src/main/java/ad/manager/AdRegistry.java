/*
 * Process-wide registry of ad configuration, created lazily through AdRegistryInitializer. The
 * current AdConfig sits in a LiveData that holds a StackEntry, and lookups read it on demand.
 * Name, type and tag lists and a load-time map are kept for other code to fill. addType returns
 * the registry so calls can be chained.
 */
package ad.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.core.manager.model.item.AdData;
import app.ads.api.function.AdPredicate;
import com.app.core.util.StackEntry;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdRegistry {
    public static final AdRegistry Companion = null;
    public static final Lazy lazyInstance = LazyKt.lazy(AdRegistryInitializer.instance);
    public boolean initialized;
    public AdPredicate<AdData, Boolean> filter;
    public final MutableLiveData<StackEntry<AdConfig>> stack = new MutableLiveData<>();
    public final List<String> names;
    public final List<String> types;
    public final List<String> tags;
    public final Map<String, Long> loadTimes;

    public AdRegistry() {
        // Created and discarded; never stored.
        new MutableLiveData<>();
        names = new ArrayList<>();
        types = new ArrayList<>();
        tags = new ArrayList<>();
        // LinkedHashMap keeps insertion order when its entries are iterated.
        loadTimes = new LinkedHashMap<>();
    }

    public static final AdRegistry getInstance() {
        return (AdRegistry) lazyInstance.getValue();
    }

    public final AdConfig currentAd() {
        // getValue stays null until something is set on the LiveData, so currentAd, and therefore
        // getAd, returns null until then.
        StackEntry entry = stack.getValue();
        return entry != null ? (AdConfig) entry.value : null;
    }

    public final AdRegistry addType(String type) {
        this.types.add(type);
        return this;
    }

    public final AdData getAd(String name) {
        AdConfig currentAd = currentAd();
        if (currentAd != null) {
            return currentAd.findAd(name, 0);
        }
        return null;
    }

    /**
     * AdRegistryInitializer uses this constructor; it ignores the marker and builds the same state
     * as the no-argument constructor.
     */
    public AdRegistry(DefaultConstructorMarker marker) {
        // Created and discarded; never stored.
        new MutableLiveData<>();
        names = new ArrayList<>();
        types = new ArrayList<>();
        tags = new ArrayList<>();
        loadTimes = new LinkedHashMap<>();
    }
}
