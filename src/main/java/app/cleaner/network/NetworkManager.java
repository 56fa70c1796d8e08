package app.cleaner.network;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

import app.scenes.lib.network.state.NetworkInfo;

/**
 * The app's network state: the current network (liveData), read when init runs.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    public final MutableLiveData<NetworkInfo> liveData = new MutableLiveData<>();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        liveData.setValue(new NetworkInfo(active == null || !active.isConnected() ? "无网络" : active.getTypeName()));
    }
}
