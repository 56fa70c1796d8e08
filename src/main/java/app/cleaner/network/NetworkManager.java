package app.cleaner.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.scenes.lib.network.state.NetworkInfo;

/**
 * The app's network state: the current network (liveData), the Wi-Fi switch (wifiStateNotifier)
 * and the Wi-Fi networks in reach (wifiList), kept up to date by NetworkReceiver from init on.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    public final MutableLiveData<NetworkInfo> liveData = new MutableLiveData<>();
    public final Notifier<WifiStateType> wifiStateNotifier = new Notifier<>();
    public final MutableLiveData<List<WifiInfo>> wifiList = new MutableLiveData<>();
    private Context context;

    /** A LiveData any thread posts to. */
    public static final class Notifier<T> extends MutableLiveData<T> {
        public void post(T value) {
            postValue(value);
        }
    }

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        liveData.setValue(new NetworkInfo(active == null || !active.isConnected() ? "无网络" : active.getTypeName()));
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        this.context.registerReceiver(new NetworkReceiver(), filter);
    }

    /** A connection came up: it becomes the current network. */
    public void onConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        if (active != null && active.isConnected()) {
            liveData.postValue(new NetworkInfo(active.getTypeName()));
        }
    }

    /** The connection's state changed; without one there is no current network. */
    public void onNetworkStateChanged(NetworkState state, boolean isWifi, int errCode, String msg) {
        if (state == NetworkState.DISCONNECTED) {
            liveData.postValue(new NetworkInfo("无网络"));
        }
    }

    /** A Wi-Fi scan finished: its networks become the list, the connected one marked. */
    public void onScanResultsAvailable() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo connection = wifi.getConnectionInfo();
        String connected = connection == null ? null : connection.getBSSID();
        List<WifiInfo> list = new ArrayList<>();
        for (ScanResult result : wifi.getScanResults()) {
            list.add(new WifiInfo(result.SSID, result.BSSID, WifiManager.calculateSignalLevel(result.level, 5),
                    result.BSSID != null && result.BSSID.equals(connected), true, result.capabilities));
        }
        wifiList.postValue(list);
    }
}
