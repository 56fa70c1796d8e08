/*
 * Sends the three system broadcasts the monitor reacts to through the application and reads the
 * outcome from the NetworkManager singleton's live values. No receiver is registered by the test
 * itself, so these broadcasts reach NetworkReceiver only if the app registered it when it started.
 */
package app.cleaner.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.List;

/**
 * The network monitor the app starts: system broadcasts reach NetworkReceiver, which updates
 * NetworkManager's current network, Wi-Fi switch state and Wi-Fi list.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NetworkManager manager = NetworkManager.getInstance();

    @Test
    public void broadcastsUpdateNetworkState() {
        // A disconnected Wi-Fi NetworkInfo in the connectivity extra is what should turn the
        // current network into the no-network entry checked below.
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(lost);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // The scan result is set on the shadow WifiManager before the scan broadcast is sent, so
        // the receiver finds this one network when it reacts.
        ScanResult home = new ScanResult();
        home.SSID = "home";
        home.BSSID = "02:00:00:00:00:01";
        home.capabilities = "[WPA2-PSK-CCMP]";
        home.level = -50;
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(home));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Robolectric delivers these broadcasts through the main looper; nothing changes until it
        // is idled.
        ShadowLooper.idleMainLooper();

        assertEquals("无网络", manager.liveData.getValue().name);
        assertEquals(WifiStateType.TYPE_WIFI_ENABLED, manager.wifiStateNotifier.getValue());
        // With a single scan result, index 0 must be the network named home.
        List<WifiInfo> list = manager.wifiList.getValue();
        assertEquals("home", list.get(0).ssid);
        assertEquals("[WPA2-PSK-CCMP]", list.get(0).capabilities);
        assertTrue(list.get(0).isExists);
    }
}
