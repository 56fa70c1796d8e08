/*
 * Shows Addvideo covers in square cells sized from the screen width; a tap goes through the
 * adapter's item-click listener and reaches the optional itemCallback that the owner sets.
 */
package app.ui.wallpaper.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.lib.common.device.screen.ScreenUtils;

import app.wallpaper.main.home.model.Addvideo;

import app.wallpaper.feature.util.DimensionUtils;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class VideoCardAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter {

    public int itemWidth;
    public int itemHeight;
    /** Told when a cell is tapped. */
    public OnItemClickListener itemCallback;

    public VideoCardAdapter() {
        // Null data starts the adapter with no items.
        super(R.layout.wallpaper_item_add_video, null);
        // square cells, two per row with a 5dp gap
        int w = (ScreenUtils.getScreenWidth() - DimensionUtils.dp2px(5f)) / 2;
        // Example: on a 1080px-wide screen where 5dp is 15px, integer division gives (1080-15)/2 =
        // 532px, used for both width and height.
        this.itemWidth = w;
        this.itemHeight = w;
        // The lambda reads itemCallback only at tap time, so the owner can set or replace it after
        // construction; while it is null, taps do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            if (itemCallback != null) {
                itemCallback.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object o) {
        Addvideo item = (Addvideo) o;
        ImageView imageView = holder.getView(R.id.item_video_image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Every cell gets the same size computed once in the constructor, and Glide decodes each
        // cover at that size rather than at full resolution.
        lp.width = itemWidth;
        lp.height = itemHeight;
        imageView.setLayoutParams(lp);

        com.bumptech.glide.Glide.with(imageView)
                .load(item.coverUrl)
                .override(itemWidth, itemHeight)
                .into(imageView);
    }
}
