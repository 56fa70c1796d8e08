/*
 * Turns system Wi-Fi and connectivity broadcasts into calls on the NetworkManager singleton.
 * onReceive dispatches on the intent action. Supplicant errors and connectivity changes become
 * onNetworkStateChanged calls carrying a NetworkState, a Wi-Fi flag, an error code and a message.
 * Wi-Fi enable and disable states are mapped to a WifiStateType and posted through
 * wifiStateNotifier, and scan-result broadcasts trigger onScanResultsAvailable. The receiver keeps
 * no state of its own, so every result goes through NetworkManager.
 */
package app.cleaner.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.cleaner.common.log.LogUtil;

/**
 * 网络状态监听
 */
public final class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both null checks must come before the switch, because a Java switch on a null String
        // throws NullPointerException.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        LogUtil.d("NetworkReceiver", "onReceive: action:" + action);
        switch (action) {
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION: {
                // -1 is only the fallback for a missing extra, so it can be told apart from any
                // real error code.
                int errorResult = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                // A supplicant state change without an error extra returns here and notifies
                // nothing.
                if (errorResult == -1) {
                    return;
                } else if (errorResult == 1) {
                    LogUtil.d("NetworkReceiver", "onReceive: 密码验证错误");
                    NetworkManager.getInstance().onNetworkStateChanged(NetworkState.ERROR_AUTHENTICATING, true, errorResult, "密码验证错误");
                } else {
                    LogUtil.d("NetworkReceiver", "onReceive: 未知错误 errorResult:" + errorResult);
                    NetworkManager.getInstance().onNetworkStateChanged(NetworkState.ERROR_AUTHENTICATING, true, errorResult, "未知错误");
                }
                break;
            }
            case WifiManager.WIFI_STATE_CHANGED_ACTION: {
                // A missing extra falls back to WIFI_STATE_UNKNOWN, which the inner switch maps to
                // TYPE_WIFI_UNKNOWN.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                LogUtil.d("NetworkReceiver", "onReceive: wifiState:" + wifiState);
                WifiStateType type;
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_ENABLING: {
                        LogUtil.d("NetworkReceiver", "onReceive: wifi打开中");
                        type = WifiStateType.TYPE_WIFI_ENABLING;
                        break;
                    }
                    case WifiManager.WIFI_STATE_ENABLED: {
                        LogUtil.d("NetworkReceiver", "onReceive: wifi已打开");
                        type = WifiStateType.TYPE_WIFI_ENABLED;
                        break;
                    }
                    case WifiManager.WIFI_STATE_DISABLING: {
                        LogUtil.d("NetworkReceiver", "onReceive: wifi关闭中");
                        type = WifiStateType.TYPE_WIFI_DISABLING;
                        break;
                    }
                    case WifiManager.WIFI_STATE_DISABLED: {
                        LogUtil.d("NetworkReceiver", "onReceive: wifi已关闭");
                        type = WifiStateType.TYPE_WIFI_DISABLED;
                        break;
                    }
                    default: {
                        LogUtil.d("NetworkReceiver", "onReceive: 未知状态");
                        type = WifiStateType.TYPE_WIFI_UNKNOWN;
                        break;
                    }
                }
                // Wi-Fi on/off states go to wifiStateNotifier rather than onNetworkStateChanged,
                // and every case, the unknown one included, is posted.
                NetworkManager.getInstance().wifiStateNotifier.post(type);
                break;
            }
            case ConnectivityManager.CONNECTIVITY_ACTION: {
                // Without a NetworkInfo extra nothing can be mapped, so the broadcast is dropped.
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo == null) return;
                LogUtil.d("NetworkReceiver", "onReceive: state:" + networkInfo.getState() + " type:" + networkInfo.getType());
                NetworkInfo.State state = networkInfo.getState();
                NetworkState networkState;
                // A null state is mapped to UNKNOWN before the enum switch, which would otherwise
                // throw NullPointerException.
                if (state == null) {
                    networkState = NetworkState.UNKNOWN;
                } else {
                    switch (state) {
                        case CONNECTED:
                            // onConnected runs before onNetworkStateChanged, so on a CONNECTED
                            // broadcast NetworkManager gets both calls in that order.
                            NetworkManager.getInstance().onConnected();
                            networkState = NetworkState.CONNECTED;
                            break;
                        case CONNECTING:
                            networkState = NetworkState.CONNECTING;
                            break;
                        case DISCONNECTED:
                            networkState = NetworkState.DISCONNECTED;
                            break;
                        case DISCONNECTING:
                            networkState = NetworkState.DISCONNECTING;
                            break;
                        default:
                            networkState = NetworkState.UNKNOWN;
                            break;
                    }
                }
                // The Wi-Fi flag is true only when the reported network type is TYPE_WIFI;
                // connectivity changes carry no error, so the code is 0 and the message is empty.
                NetworkManager.getInstance().onNetworkStateChanged(networkState, networkInfo.getType() == ConnectivityManager.TYPE_WIFI, 0, "");
                break;
            }
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION: {
                LogUtil.d("NetworkReceiver", "onReceive: SCAN_RESULTS_AVAILABLE_ACTION");
                NetworkManager.getInstance().onScanResultsAvailable();
                break;
            }
            // Any other action is ignored without notifying NetworkManager.
            default:
                break;
        }
    }
}
