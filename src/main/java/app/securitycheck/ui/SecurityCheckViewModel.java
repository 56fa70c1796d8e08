/*
 * Builds three device checks once and reports progress as they run: each check row, when run,
 * tests its setting against the activity currently in front, counts a risk when the setting is
 * unsafe, and updates the live data with the risk count and the percentage of rows run.
 */
package app.securitycheck.ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

import app.ad.service.ActivityLifecycleTracker;
import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;
import kotlin.jvm.functions.Function1;

/**
 * The security check: the device settings it checks in the app's front activity (USB debugging,
 * developer options, a screen lock), the share checked so far and the risks found.
 */
public class SecurityCheckViewModel extends ViewModel {
    public final MutableLiveData<Float> mPercentLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> mExceptionCountLiveData = new MutableLiveData<>();
    private final ActivityLifecycleTracker tracker;
    private TaskInfo checks;
    private int checked;
    private int risks;

    public SecurityCheckViewModel(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    /** The check rows; each row is true when its setting is safe. */
    public TaskInfo startCheck() {
        // Built only on the first call; later calls return the same TaskInfo, and the counters are
        // not reset.
        if (checks == null) {
            List<TaskItem> items = Arrays.asList(
                    check("USB调试", context -> Settings.Global.getInt(context.getContentResolver(),
                            Settings.Global.ADB_ENABLED, 0) == 0),
                    check("开发者选项", context -> Settings.Global.getInt(context.getContentResolver(),
                            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0),
                    check("锁屏密码", context -> ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                            .isDeviceSecure()));
            checks = new TaskInfo("安全检测", "", items);
        }
        return checks;
    }

    private TaskItem check(String name, Function1<Context, Boolean> safe) {
        return new TaskItem(name, () -> {
            Activity activity = tracker.currentActivity();
            // With no activity in front the setting cannot be read, so the row counts as safe.
            boolean ok = activity == null || safe.invoke(activity);
            if (!ok) {
                risks++;
            }
            checked++;
            mExceptionCountLiveData.setValue(risks);
            // Percentage of rows run: after two of the three rows, 2 * 100 / 3 gives about 66.7.
            // setValue requires the main thread.
            mPercentLiveData.setValue(checked * 100f / checks.items.size());
            return ok;
        });
    }
}
