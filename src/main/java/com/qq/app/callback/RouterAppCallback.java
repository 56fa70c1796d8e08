/*
 * Hooks into the app lifecycle through IAppCallback, using only the route-registration step to map
 * four short keys to page paths; every other callback is left empty.
 */
package com.qq.app.callback;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import framework.router.core.route.registry.RouteRegistry;

public final class RouterAppCallback implements IAppCallback {
    @Override
    public void registerRoutes(final Application application) {
        // Each route call on a new builder from the shared registry singleton pairs a key with a
        // path, for example key scratch with /scratchers/pages/main.
        RouteRegistry.INSTANCE
                .newBuilder()
                .route("lottery", "/lottery/main")
                .route("phrase", "/phrase/main")
                .route("scratch", "/scratchers/pages/main")
                .route("redpacket", "/desktop/redpacket");
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachContext(final Application application, final Context context) {
    }

    @Override
    public void preInit(final Application application) {
    }

    @Override
    public void onTrimMemory(final Application application, final int n) {
    }

    @Override
    public void onTerminate(final Application application) {
    }
}
