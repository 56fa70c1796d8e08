package app.support.lib.common.config;

/**
 * The app's style settings.
 */
public final class StyleConfig {
    /** Whether the magic-camera home hides its red-packet ball; shown unless the setting says so. */
    public static boolean redCountHidden;

    private StyleConfig() {
    }

    public static boolean isRedCountHidden() {
        return redCountHidden;
    }
}
