package app.ui.wallpaper.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.common.lib.ui.popup.PopupConfig;

import app.wallpaper.main.home.model.Addvideo;

import app.wallpaper.main.util.DimensionUtils;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class VideoCardAdapter
        extends o0ooooo.oO00ooo0.o0000oo.O00Oo0O.o0000oo.O00Oo0O {

    /**
     * Set once in the constructor, so every cell shares one size and later screen-width changes
     * are not picked up.
     */
    public int itemWidth;
    public int itemHeight;

    public VideoCardAdapter() {
        super(R.layout.wallpaper_item_add_video, null);
        // square cells, two per row with a 5dp gap
        int w = (PopupConfig.getScreenWidth() - DimensionUtils.dp2px(5f)) / 2;
        this.itemWidth = w;
        this.itemHeight = w;
    }

    @Override
    public void o0OoOoO0(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object o) {
        Addvideo item = (Addvideo) o;
        ImageView imageView = holder.getView(R.id.item_video_image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Every cell reuses the size fixed in the constructor rather than per-item dimensions.
        lp.width = itemWidth;
        lp.height = itemHeight;
        imageView.setLayoutParams(lp);

        o0ooooo.o0oooo0O.o0000oo.ooOOOO.oO0OO0O(imageView)
                .oo0O00oO(item.coverUrl)
                .ooOOooO(itemWidth, itemHeight)
                .oOOO0oO0(imageView);
    }
}
