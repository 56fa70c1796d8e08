package app.base.lib.common.di.component;

/**
 * The app-level component: what the whole app shares (the Application).
 */
public interface BaseAppComponent {
}
