package app.feature.battery.state;

import android.content.Intent;
import android.os.BatteryManager;

import java.util.concurrent.TimeUnit;

/**
 * The battery's state as the battery broadcasts report it, and the runtime it gives.
 */
public final class BatteryInfo {
    public static final BatteryInfo INSTANCE = new BatteryInfo();
    /** The runtime of a full battery. */
    static final long FULL_RUNTIME = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13);
    public static final Status status = new Status();

    private BatteryInfo() {
    }

    /** The state a battery broadcast (ACTION_BATTERY_CHANGED) carries. */
    public static void update(Intent intent) {
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        status.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, status.level) * 100 / (scale > 0 ? scale : 100);
        status.plugState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 ? 1 : 0;
        status.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, status.temperature * 10) / 10;
    }

    /** The runtime the current level gives. */
    public long remainingMillis() {
        return FULL_RUNTIME * status.level / 100;
    }

    /** A duration as hours and minutes, e.g. "8小时5分钟". */
    public String formatDuration(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** Battery level (percent), whether a charger is plugged (1) or not (0), temperature (℃). */
    public static final class Status {
        public int level;
        public int plugState;
        public int temperature;
    }
}
