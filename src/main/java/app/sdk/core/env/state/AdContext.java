package app.sdk.core.env.state;

import app.ad.kuaishou.cache.AdCache;
import app.ad.manager.AdManager;

/**
 * The ad platform's context: the application the Kuaishou SDK was set up with (AdCache.initSdk),
 * none before, and whether ads are turned off.
 */
public final class AdContext {
    public static final AdContext INSTANCE = new AdContext();

    private AdContext() {
    }

    public Object getCurrent() {
        return AdCache.notInitialized ? null : AdManager.getInstance().application;
    }

    public boolean isDisabled() {
        return false;
    }
}
