package app.common.lib.util.lifecycle;

import android.app.Activity;
import android.widget.Toast;

import app.common.lib.util.config.OpenConfig;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The version row's action: tells the app's name and version.
 */
public final class ActivityLifecycleTracker implements Runnable {
    public final Activity activity;

    public ActivityLifecycleTracker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.app_name) + " v" + OpenConfig.getVersionName(),
                Toast.LENGTH_SHORT).show();
    }
}
