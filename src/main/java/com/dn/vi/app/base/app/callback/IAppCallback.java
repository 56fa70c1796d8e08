package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A part's hooks into the application's life, called by the Application in priority order.
 */
public interface IAppCallback {
    void registerRoutes(Application application);

    int getPriority();

    void attachContext(Application application, Context context);

    void preInit(Application application);

    void onTrimMemory(Application application, int level);

    void onTerminate(Application application);
}
