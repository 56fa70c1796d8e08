/*
 * Tracks activity lifecycles for an ADManager. It counts in o0ooooo_4 the started activities that
 * ADManager.o0000oo accepts by local class name, and sets or clears the manager's oO0OO0O flag
 * from that count and from O00ooo0O. Created activities that o0000oo rejects also clear the flag.
 */
package app.ad.kuaishou.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brilavan.ad.common.ADManager;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ADManager manager;

    public ActivityLifecycleTracker(ADManager manager) {
        this.manager = manager;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!ADManager.o0000oo(this.manager, activity.getLocalClassName()) && this.manager.oO0OO0O) {
            this.manager.oO0OO0O = false;
        }

    }

    public void onActivityStarted(Activity activity) {
        if (ADManager.o0000oo(this.manager, activity.getLocalClassName())) {
            this.manager.o0ooooo_4 += 1;
        }

    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
        // The count is lowered only while it is above zero, so a stop without a matching start
        // never drives it negative.
        if (ADManager.o0000oo(this.manager, activity.getLocalClassName()) && this.manager.o0ooooo_4 > 0) {
            this.manager.o0ooooo_4 += -1;
            // For example, starting two accepted activities gives 2; stopping both brings it to 0,
            // and the flag is set only if O00ooo0O is also 0.
            if (this.manager.o0ooooo_4 == 0 && this.manager.O00ooo0O == 0) {
                this.manager.oO0OO0O = true;
            }
        }

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the flag while the count is zero, whether or not o0000oo
        // accepts it.
        if (this.manager.o0ooooo_4 == 0) {
            this.manager.oO0OO0O = false;
        }

    }
}
