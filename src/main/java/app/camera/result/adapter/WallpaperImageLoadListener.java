package app.camera.result.adapter;

/**
 * Hides a wallpaper card's loading text once its picture is shown.
 */
public final class WallpaperImageLoadListener extends ChangeBgImageLoadListener {

    public WallpaperImageLoadListener(WallpaperItemViewHolder holder) {
        super(holder.loadingText);
    }
}
