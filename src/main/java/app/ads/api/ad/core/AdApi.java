package app.ads.api.ad.core;

/**
 * The ad API the provider at /ad_biz/api implements: whether a position's ad is loaded and
 * waiting.
 */
public interface AdApi {
    boolean hasCacheAd(String adName);
}
