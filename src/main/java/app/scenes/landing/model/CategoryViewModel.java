/*
 * Holds the fixed list of file categories for the landing page in LiveData. The constructor builds
 * the list in display order and leaves out the installer-package entry when AppConfig reports
 * restricted mode. The type strings stored on each item are the keys CategoryClickListener
 * switches on.
 */
package app.scenes.landing.model;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.scenes.core.mvvm.base.SceneViewModel;
import app.scenes.files.bean.FileMenuItem;
import app.settings.core.state.AppConfig;

import cn.zrandroidlc.yeuctssonar.jb.R;

public final class CategoryViewModel extends SceneViewModel {
    /**
     * Creates a SceneService through the factory on first access only.
     */
    public final Lazy viewModel = LazyKt.lazy(CategoryViewModelFactory.INSTANCE);

    public final MutableLiveData<List<FileMenuItem>> categoryLiveData = new MutableLiveData<>();

    /**
     * Same object as categoryLiveData, so observers of either field see the same list.
     */
    public MutableLiveData<List<FileMenuItem>> categories = categoryLiveData;

    public CategoryViewModel() {
        // A fresh MutableLiveData holds no value, so the list is built on each construction.
        if (this.categoryLiveData.getValue() == null) {
            ArrayList list = new ArrayList();
            // Insertion order is display order: six rows normally, five when restricted.
            list.add(new FileMenuItem(R.drawable.scenes_icon_xiangc_list, "相册管理", "清理不需要的相片", "photo"));
            list.add(new FileMenuItem(R.drawable.scenes_icon_ship_list, "视频管理", "清理视频释放空间", "video"));
            // The installer package category is left out in restricted mode
            if (!AppConfig.current.isRestricted()){
                list.add(new FileMenuItem(R.drawable.scenes_icon_azb_list, "安装包管理", "清理无用安装包", "apk"));
            }

            list.add(new FileMenuItem(R.drawable.scenes_icon_music_list, "音乐管理", "清理不喜欢的音乐", "audio"));
            list.add(new FileMenuItem(R.drawable.scenes_icon_ysb_list, "压缩包管理", "清理无用的压缩包", "zip"));
            list.add(new FileMenuItem(R.drawable.scenes_icon_dawj_list, "大文件管理", "清理较大文件", "big_file"));
            // LiveData's setValue must run on the main thread, so this model must be created
            // there.
            this.categoryLiveData.setValue(list);
        }

    }
}
