/*
 * Connection states passed to NetworkManager, including authentication and timeout errors.
 */
package app.cleaner.network;

/**
 * 网络状态
 */
public enum NetworkState {
    CONNECTING,
    DISCONNECTING,
    CONNECTED,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    ERROR_TIMEOUT,
    UNKNOWN
}
