package app.scenes.lazy;

/**
 * The core holder of the scenes' lazies (made by the ad service's CoreFactory).
 */
public final class ScenesCore {
}
