package app.cleaner.network;

/**
 * The Wi-Fi switch's state.
 */
public enum WifiStateType {
    TYPE_WIFI_ENABLING,
    TYPE_WIFI_ENABLED,
    TYPE_WIFI_DISABLING,
    TYPE_WIFI_DISABLED,
    TYPE_WIFI_UNKNOWN
}
