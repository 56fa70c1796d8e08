package app.logging.config;

/**
 * Which levels of the app's own logs are written: LEVEL and above.
 */
public final class LogConfig {
    public static final int LEVEL = 1;

    private LogConfig() {
    }

    public static boolean isLoggable(int level) {
        return level >= LEVEL;
    }
}
