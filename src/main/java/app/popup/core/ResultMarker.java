/*
 * Empty marker interface; PopupModule implements it without adding methods.
 */
package app.popup.core;

public interface ResultMarker {
}
