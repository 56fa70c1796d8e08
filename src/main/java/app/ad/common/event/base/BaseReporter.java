package app.ad.common.event.base;

/**
 * Base of the ad event reporters.
 */
public abstract class BaseReporter {
}
