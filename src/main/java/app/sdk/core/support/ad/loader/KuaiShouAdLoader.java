package app.sdk.core.support.ad.loader;

/**
 * The Kuaishou ad loader; enabled once the Kuaishou SDK is set up, which it is not offline.
 */
public final class KuaiShouAdLoader {

    public boolean isEnabled() {
        return false;
    }
}
