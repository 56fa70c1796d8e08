/*
 * Observes a WallpaperResult, buckets its entries by group key in first-seen order, keeps only the
 * bucket whose key matches the one given at construction, and publishes it as WallpaperParamEntity
 * cards through the view model's ImageListHolder. Card width and height are computed once per
 * change from the screen width and passed into every card. When no entry carries the selected key,
 * an empty list is still published, replacing the previous items.
 */
package app.wallpaper.callbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.Observer;

import app.base.lib.common.device.screen.ScreenUtils;
import lib.vlog.VLog;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import app.net.model.WallpaperEntry;
import app.net.model.WallpaperResult;
import app.wallpaper.viewmodel.ImageListHolder;
import app.wallpaper.viewmodel.IntIdComparator;
import app.wallpaper.feature.util.DimensionUtils;
import kotlin.collections.CollectionsKt;

/**
 * 壁纸分类下的图片分组结果观察者。
 * 
 * <p>
 * 创建时需要提供壁纸 ViewModel 和当前选中的分组键。
 */
public final class WallpaperGroupConsumer<T> implements Observer {
    public final WallpaperViewModel viewModel;
    public final String groupKey;

    public WallpaperGroupConsumer(WallpaperViewModel viewModel, String groupKey) {
        this.viewModel = viewModel;
        this.groupKey = groupKey;
    }

    /**
     * 处理图片分组结果并发布到图片列表持有者。
     * 
     * <p>
     * 1. 按分组键对图片分组，只取 groupKey 对应的分组
     * 2. 排序后为每张图片创建 WallpaperCard
     * 3. 将 WallpaperCard 列表交给 ImageListHolder 发布
     * 
     * @param o 图片分组结果
     */
    @Override
    public void onChanged(Object o) {
        WallpaperResult imageArrResult = (WallpaperResult) o;
        ImageListHolder holder = viewModel.getListHolder();
        String key = groupKey;
        ArrayList list = new ArrayList<>();
        Iterable iterable = imageArrResult.getItems();
        LinkedHashMap map = new LinkedHashMap<>();
        // 按分组键分组，保持原有顺序
        for (Object item : iterable) {
            String itemKey = ((WallpaperEntry) item).getGroupKey();
            Object group = map.get(itemKey);
            if (group == null) {
                group = new ArrayList<>();
                map.put(itemKey, group);
            }
            ((List) group).add(item);
        }
        // Two columns share the screen width minus 30 dp; e.g. with width 1080 and dpToPx(30)
        // returning 90, this gives (1080 - 90) / 2 = 495.
        int imageWidth = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(30.0F)) / 2;
        // The 16 / 9 step uses integer division before the double multiply: 495 * 16 = 7920, / 9 =
        // 880, * 0.75 = 660.0, cast to 660.
        int imageHeight = (int) (imageWidth * 16 / 9 * 0.75);
        VLog.ScopedLog sizeLogger = VLog.scoped("magic:cam");
        sizeLogger.log("屏幕宽度 = " + Math.abs(ScreenUtils.getScreenWidth()) + ", 图片宽度 = " + imageWidth);
        VLog.ScopedLog keyLogger = VLog.scoped("magic:cam");
        keyLogger.log("key = " + key);
        // Null when no entry had this key; the list then stays empty.
        List selectedGroup = (List) map.get(key);
        if (selectedGroup != null) {
            for (Iterator iterator = CollectionsKt.sortedWith(selectedGroup,
                    new IntIdComparator<>()).iterator(); iterator.hasNext();) {
                WallpaperEntry entry = (WallpaperEntry) iterator.next();
                list.add(new WallpaperParamEntity(entry.getId(), entry.getName(),
                        entry.getCoverUrl(), entry.getPreviewUrl(), entry.getVideoUrl(), entry.getImageUrl(),
                        entry.getUsageCount() + "人在使用", entry.getCategory(), imageWidth, imageHeight, false));
            }
        }
        // setValue delivers synchronously and must run on the main thread, where LiveData
        // observers are called.
        holder.itemsLiveData.setValue(list);
    }
}
