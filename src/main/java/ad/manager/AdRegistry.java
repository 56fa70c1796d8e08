package ad.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.app.core.module.ad.model.entity.AdConfig;
import com.app.core.module.ad.model.entity.AdData;
import com.app.core.util.Predicate;
import com.app.core.util.StackEntry;

import oOO0o0oo.o0oo0Oo.ooOO0o_2;

import oo0ooO.ooOOooO.ooOOOO.oO0OO0O;

/**
 * Holds ad configs on a stack; lookups use only the entry returned by the stack.
 */
public final class AdRegistry {
    public static final AdRegistry Companion = null;
    public static final oo0ooO.O00Oo0O lazyInstance = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(AdRegistryInitializer.instance);
    public boolean initialized;
    public Predicate<AdData, Boolean> filter;
    public final ooOO0o_2<StackEntry<AdConfig>> stack = new ooOO0o_2<>();
    public final List<String> names;
    public final List<String> types;
    public final List<String> tags;
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    public final Map<String, Long> loadTimes;

    public AdRegistry() {
        // Created and discarded; never stored.
        new ooOO0o_2<>();
        names = new ArrayList<>();
        types = new ArrayList<>();
        tags = new ArrayList<>();
        loadTimes = new LinkedHashMap<>();
    }

    public static final AdRegistry getInstance() {
        return (AdRegistry) lazyInstance.getValue();
    }

    public final AdConfig currentAd() {
        // A null entry makes currentAd, and so getAd, return null.
        StackEntry entry = stack.o0OoOoO0();
        return entry != null ? (AdConfig) entry.value : null;
    }

    /**
     * Returns this so calls can chain; types is a list, so duplicates are kept.
     */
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
     * The marker is ignored, so the state matches the no-argument constructor.
     */
    public AdRegistry(oO0OO0O marker) {
        // Created and discarded; never stored.
        new ooOO0o_2<>();
        names = new ArrayList<>();
        types = new ArrayList<>();
        tags = new ArrayList<>();
        loadTimes = new LinkedHashMap<>();
    }
}
