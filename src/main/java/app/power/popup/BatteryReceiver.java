package app.power.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.feature.battery.state.BatteryInfo;
import app.popup.core.window.PopupWindowManager;

/**
 * Keeps the battery state and shows the battery popups: the charger popup when a charger is
 * plugged in or out, the power-save popup when the battery runs low. The app registers it at
 * start (these broadcasts do not reach manifest receivers).
 */
public final class BatteryReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        context.registerReceiver(new BatteryReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            BatteryInfo.update(intent);
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action) || Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            BatteryInfo.status.plugState = Intent.ACTION_POWER_CONNECTED.equals(action) ? 1 : 0;
            PopupWindowManager.show(context, PopupWindowManager.POWER);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            PopupWindowManager.show(context, PopupWindowManager.POWER_SAVE);
        }
    }
}
