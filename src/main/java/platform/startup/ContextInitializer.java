package platform.startup;

import android.content.Context;

/**
 * Keeps the application context for the platform parts that start before the application object
 * is set up.
 */
public final class ContextInitializer {
    private static Context context;

    private ContextInitializer() {
    }

    public static void initContext(Context base) {
        context = base.getApplicationContext() != null ? base.getApplicationContext() : base;
    }

    public static Context getContext() {
        return context;
    }
}
