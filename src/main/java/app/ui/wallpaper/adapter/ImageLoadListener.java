/*
 * Glide listener bound to one card's view holder: when the load succeeds it hides that holder's
 * loading label, and when it fails the label stays visible.
 */
package app.ui.wallpaper.adapter;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides the loading label once the image is ready. */
public final class ImageLoadListener implements RequestListener {
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;

    public ImageLoadListener(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                           Target target,
                           DataSource dataSource,
                           boolean isFirstResource) {
        holder.setVisible(R.id.item_tv_loading, false);
        // Returning false lets Glide go on to put the image into the target; returning true would
        // skip that step.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                           Target target,
                           boolean isFirstResource) {
        // Returning false keeps Glide's normal failure handling, such as showing an error drawable
        // if the request sets one.
        return false;
    }
}
