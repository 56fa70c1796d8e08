package ad.sdk.config;

/**
 * Result codes reported to config-loaded callbacks.
 */
public enum InitResult {
    /**
     * AdSdkManager.init reports only SUCCESS; the failure codes are not produced there.
     */
    SUCCESS,
    FAIL_TASKING,
    FAIL_EXPIRES,
    FAIL_NET,
    FAIL_CONNECT_ERROR,
    FAIL_CONFIG_ERROR,
    FAIL_APIGET,
    FAIL_DEBUG,
    FAIL_ADFLAG;
}
