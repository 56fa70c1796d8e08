package ad.sdk.config;

/**
 * Told the result of the ad SDK's init (InitParams takes one; nothing in the app sets it).
 */
public interface InitCallback {
}
