package app.wallpaper.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.wallpaper.viewmodel.ImageListHolder;

/**
 * View model of one category tab page: holds the page's card list.
 */
public final class WallpaperViewModel extends ViewModel {
    private final ImageListHolder listHolder = new ImageListHolder();
    public final UiState uiState = new UiState();

    public ImageListHolder getListHolder() {
        return listHolder;
    }

    /** What the tab page shows. */
    public static final class UiState {
        public final MutableLiveData<Object> tabItems = new MutableLiveData<>();
    }
}
