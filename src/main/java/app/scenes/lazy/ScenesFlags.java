/*
 * An empty final class; it holds no state and no behavior.
 */
package app.scenes.lazy;

public final class ScenesFlags {
}
