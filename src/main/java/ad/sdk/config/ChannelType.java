package ad.sdk.config;

/**
 * Config types reported to config-loaded callbacks.
 */
public enum ChannelType {
    /**
     * Only CTYPE_AD and CTYPE_MM are reported by AdSdkManager.init.
     */
    CTYPE_MM,
    /** Advertisement config. */
    CTYPE_AD,
    CTYPE_XYX,
    CTYPE_GAME;
}
