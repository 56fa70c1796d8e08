package app.popup.core.callback.result;

/**
 * The popup window a popup is made for.
 */
public interface ResultCallback {
}
