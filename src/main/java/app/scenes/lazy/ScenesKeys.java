/*
 * Declares a final class whose body is empty, with no members.
 */
package app.scenes.lazy;

public final class ScenesKeys {
}
