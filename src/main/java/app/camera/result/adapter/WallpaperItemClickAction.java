package app.camera.result.adapter;

import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;

/**
 * A tap on a wallpaper card: tells the adapter's listener the card's position and its wallpaper,
 * named by its picture's address.
 */
public final class WallpaperItemClickAction extends ChangeBgItemClickAction {

    public WallpaperItemClickAction(WallpaperAdapter2 adapter, WallpaperItemViewHolder holder, WallpaperParamEntity item) {
        super(adapter.listener::onItemClick, holder, item.imageUrl);
    }
}
