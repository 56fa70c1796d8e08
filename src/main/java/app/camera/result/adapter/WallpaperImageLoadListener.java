package app.camera.result.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a wallpaper card's loading text once its picture is shown.
 */
public final class WallpaperImageLoadListener implements RequestListener<Drawable> {
    public final WallpaperItemViewHolder holder;

    public WallpaperImageLoadListener(WallpaperItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        holder.loadingText.setVisibility(View.GONE);
        return false;
    }
}
