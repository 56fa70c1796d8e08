package app.camera.result.adapter;

/**
 * A full-screen ad page among the wallpaper player's pages.
 */
public class FullScreenItemDelegate {
}
