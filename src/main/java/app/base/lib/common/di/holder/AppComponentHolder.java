package app.base.lib.common.di.holder;

import app.base.lib.common.di.component.BaseAppComponent;

/**
 * Holds the app-level component; the Application sets it in onCreate.
 */
public final class AppComponentHolder {
    public static BaseAppComponent baseAppComponent;

    private AppComponentHolder() {
    }
}
