/*
 * Turns each wallpaper result into an ordered list of tab labels. Entries are reduced to one per
 * category, sorted by numeric category id and mapped to their category names. The names are
 * published through the view model's tabTextLiveData, and then the host fragment's loading
 * indicator is hidden.
 */
package app.wallpaper.callbacks;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.net.model.WallpaperEntry;
import app.net.model.WallpaperResult;
import app.wallpaper.viewmodel.ItemIdComparator;
import app.wallpaper.viewmodel.WallpaperViewModel;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lib.vlog.VLog;

public final class ImageResultObserver<T> implements Observer {
    /**
     * 当前这个OB的所在的宿主
     */
    public final WallpaperFragment fragment;

    public ImageResultObserver(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        final WallpaperResult it = (WallpaperResult) data;
        final VLog.ScopedLog TAG = VLog.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(TAG, "VLog.scoped(TAG)");
        TAG.log("WallpaperFragment vm.resultLiveData.observe");
        final WallpaperFragment wallpaperFragment = fragment;
        final WallpaperViewModel viewModel = wallpaperFragment.getWallpaperViewModel();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(it,
                "imageArrResult");
        List<String> items = new ArrayList<>();
        // 按分类名去重，保留每个分类第一次出现的条目
        Iterable entries = it.getItems();
        // HashSet.add returns false for a category that is already in the set, so later entries
        // with that category are dropped.
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object entry : entries) {
            if (seen.add(((WallpaperEntry) entry).getCategory())) {
                distinct.add(entry);
            }
        }
        // Kotlin's sortedWith is stable and returns a new list. For distinct entries with category
        // ids 3 and 1, the result puts id 1 first. A category id that is not numeric makes
        // parseInt throw.
        List list =
                CollectionsKt.sortedWith(distinct,
                        new ItemIdComparator<>());
        for (final Object obj : list) {
            WallpaperEntry topItem = (WallpaperEntry) obj;
            items.add(topItem.getCategory());
        }
        // LiveData observers are called on the main thread, which satisfies setValue's main-thread
        // requirement.
        viewModel.tabTextLiveData.setValue(items);
        this.fragment.hideLoading();
    }
}
