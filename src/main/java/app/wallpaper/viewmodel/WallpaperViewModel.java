/*
 * View model for the wallpaper screen. On construction it starts two fetches on the IO dispatcher
 * through the inherited launch, passing an empty list to one of them, and synchronously publishes
 * three fixed banner images. tabTextLiveData is set by ImageResultObserver. The repository is
 * created lazily on first access to coroutineScope.
 */
package app.wallpaper.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.base.viewmodel.BaseViewModel;
import app.net.model.WallpaperResult;
import app.banner.bean.BannerBean;
import cn.zrandroidlc.yeuctssonar.jb.R;
import app.common.model.repository.WallpaperRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperViewModel extends BaseViewModel {
    /**
     * LazyKt.lazy calls the factory once, on the first value access, and returns the same
     * repository on every later access.
     */
    public final Lazy<WallpaperRepository> coroutineScope = LazyKt.lazy(
            WallpaperViewModelFactory.INSTANCE);
    public final MutableLiveData<WallpaperResult> imageResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<WallpaperResult> itemLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<BannerBean>> wallpaperListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<?>> fragmentsLiveData= new MutableLiveData<>();
    public final MutableLiveData<List<String>> tabTextLiveData=new MutableLiveData<>();

    public WallpaperViewModel() {
        new MutableLiveData<>();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        launch(dispatcher,
                null, (scope, continuation) -> new WallpaperFetch(this).invoke(continuation));

        ArrayList list = new ArrayList<>();
        list.clear();
        launch(dispatcher,
                null, (scope, continuation) -> new HotWallpaperFetch(this, list).invoke(continuation));

        List<BannerBean> wallpaperList = new ArrayList<>();
        wallpaperList.add(new BannerBean(R.drawable.wallpaper_banner01));
        wallpaperList.add(new BannerBean(R.drawable.wallpaper_banner02_new));
        wallpaperList.add(new BannerBean(R.drawable.wallpaper_banner03));

        // setValue must run on the main thread, so this view model has to be constructed there.
        wallpaperListLiveData.setValue(wallpaperList);
    }
}
