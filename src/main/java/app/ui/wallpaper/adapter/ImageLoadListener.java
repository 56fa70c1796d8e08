package app.ui.wallpaper.adapter;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import o0ooooo.o0oooo0O.o0000oo.o0OoOoOo.o0oooo0O.oOoOo0O0;
import o0ooooo.o0oooo0O.o0000oo.o0OoOoOo.o0ooooo_2;
import o0ooooo.o0oooo0O.o0000oo.ooO0o0o0.oO00OOO0.o0OoOoOo;

/** Hides the loading label once the image is ready. */
public final class ImageLoadListener implements o0ooooo_2 {
    /**
     * The holder the load was started from; the callback hides the label on this holder.
     */
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;

    public ImageLoadListener(com.chad.library.adapter.base.viewholder.BaseViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Only success hides the label, and both callbacks return false.
     */
    @Override
    public boolean O00Oo0O(Object resource, Object model,
                           oOoOo0O0 target,
                           o0ooooo.o0oooo0O.o0000oo.ooO0o0o0.o0000oo dataSource,
                           boolean isFirstResource) {
        holder.setVisible(R.id.item_tv_loading, false);
        return false;
    }

    /**
     * On failure the loading label stays visible.
     */
    @Override
    public boolean o0000oo(o0OoOoOo e, Object model,
                           oOoOo0O0 target,
                           boolean isFirstResource) {
        return false;
    }
}
