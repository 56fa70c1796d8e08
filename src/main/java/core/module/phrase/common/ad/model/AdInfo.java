package core.module.phrase.common.ad.model;

/**
 * The ad shown with the idiom game's rewards, once one has loaded.
 */
public final class AdInfo {
    public final AdView adView;

    public AdInfo(AdView adView) {
        this.adView = adView;
    }
}
