package app.popup.core;

/**
 * The popup a popup module is made for.
 */
public interface PopupModuleCallbacks {
}
