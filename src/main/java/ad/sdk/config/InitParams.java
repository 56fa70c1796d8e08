package ad.sdk.config;

/**
 * Holds parameters for initializing the SDK.
 */
public final class InitParams {

    /**
     * Holds configuration flags for the SDK.
     */
    public static final class ConfigFlags {

        /**
         * Flags default to debug off and the other three on, unless a caller changes them.
         */
        public boolean debug = false;
        public boolean sdkEnabled = true;
        public boolean fixScreen = true;
        public boolean autoFullScreen = true;
    }

    /**
     * Constructs a new InitParams instance.
     *
     * @param flags    The configuration flags.
     * @param callback The initialization callback.
     */
    public InitParams(ConfigFlags flags, InitCallback callback) {
    }
}
