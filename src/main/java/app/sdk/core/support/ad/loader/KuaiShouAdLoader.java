package app.sdk.core.support.ad.loader;

import app.ad.kuaishou.cache.AdCache;

/**
 * The Kuaishou ad loader; enabled once the Kuaishou SDK is set up (AdCache.initSdk).
 */
public final class KuaiShouAdLoader {

    public boolean isEnabled() {
        return !AdCache.notInitialized;
    }
}
