package app.wallpaper.callbacks;

import android.view.View;

import app.camera.result.adapter.WallpaperAdapter;

/**
 * 壁纸项点击事件处理器。
 * 
 */
public final class WallpaperItemClickHandler implements WallpaperAdapter.OnItemClickListener {
    /**
     * 壁纸项点击回调方法。
     * 
     * <p>
     * 目前为空实现。
     * 
     * @param view  被点击的 View
     * @param index 点击项的索引位置
     */
    @Override
    public void onItemClick(View view, int index) {
    }
}
