package app.wallpaper.callbacks;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * 壁纸图片列表结果观察者。
 * 
 * <p>
 * 收到列表后交给 WallpaperViewModel 的 UI 状态中的标签数据。
 * 
 * <p>
 * 创建时需要提供 WallpaperViewModel 实例。
 */
public final class WallpaperListConsumer<T> implements Observer {
    public final WallpaperViewModel viewModel;

    public WallpaperListConsumer(WallpaperViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 将壁纸图片列表结果设置到 UI 状态中。
     * 
     * @param o 壁纸标签图片列表
     */
    @Override
    public void onChanged(Object o) {
        // A null value passes the cast and is handed on. Any other non-List type throws
        // ClassCastException.
        List result = (List) o;
        androidx.lifecycle.MutableLiveData<Object> wallpaperTabOffLiveData = viewModel.uiState.tabItems;
        wallpaperTabOffLiveData.setValue(result);
    }
}
