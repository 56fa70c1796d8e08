package app.base.lib.common.di.component;

import android.app.Application;

import javax.inject.Provider;

/**
 * The app-level component, built once by the Application.
 */
public final class AppComponentImpl implements BaseAppComponent {
    public final Provider<Application> applicationProvider;

    public AppComponentImpl(Application application) {
        this.applicationProvider = () -> application;
    }
}
