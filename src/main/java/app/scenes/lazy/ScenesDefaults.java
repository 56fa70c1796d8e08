/*
 * Declares an empty final class with no fields or methods.
 */
package app.scenes.lazy;

public final class ScenesDefaults {
}
