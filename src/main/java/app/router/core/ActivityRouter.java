package app.router.core;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation and click helpers shared by the screens.
 */
public final class ActivityRouter {
    /** Clicks closer together than this, in ms, count as one. */
    public static final long CLICK_INTERVAL = 500;

    private ActivityRouter() {
    }

    /** Runs the action on a click, ignoring a repeat click within CLICK_INTERVAL. */
    public static void setOnSingleClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= CLICK_INTERVAL) {
                    lastClick = now;
                    action.invoke(v);
                }
            }
        });
    }
}
