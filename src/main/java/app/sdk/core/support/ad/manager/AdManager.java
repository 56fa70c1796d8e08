/*
 * Process-wide singleton created at class load; getInstance always returns the same manager, which
 * owns one Kuaishou loader for its whole life.
 */
package app.sdk.core.support.ad.manager;

import app.sdk.core.support.ad.loader.KuaiShouAdLoader;

/**
 * The ad loaders of the app.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final KuaiShouAdLoader adLoader = new KuaiShouAdLoader();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public KuaiShouAdLoader getAdLoader() {
        return adLoader;
    }
}
