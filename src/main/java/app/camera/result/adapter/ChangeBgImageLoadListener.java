/*
 * Glide listener that hides a loading label once a picture's drawable is ready and leaves the
 * label shown when the load fails. Both callbacks return false, so Glide still handles the target
 * itself.
 */
package app.camera.result.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a card's loading text once its picture is shown.
 */
public class ChangeBgImageLoadListener implements RequestListener<Drawable> {
    private final View loadingText;

    public ChangeBgImageLoadListener(ChangeBgItemViewHolder holder) {
        // The label is taken from the holder once, here, so the listener always acts on that view.
        this(holder.loadingText);
    }

    ChangeBgImageLoadListener(View loadingText) {
        this.loadingText = loadingText;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, and the label stays
        // visible.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false afterwards lets Glide still put the drawable into the target.
        loadingText.setVisibility(View.GONE);
        return false;
    }
}
