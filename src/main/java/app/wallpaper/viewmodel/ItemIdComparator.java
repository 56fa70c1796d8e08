/*
 * Orders wallpaper entries by numeric category id, so "2" sorts before "10". A category id that is
 * not a valid int makes parseInt throw.
 */
package app.wallpaper.viewmodel;

import java.util.Comparator;

import app.net.model.WallpaperEntry;
import kotlin.comparisons.ComparisonsKt;

/**
 * 自定义比较器，用于按id排序
 */
public final class ItemIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // 将字符串形式的id转换为整数再比较，以确保顺序正确
        return ComparisonsKt.compareValues(Integer.parseInt(((WallpaperEntry) a).getCategoryId()),
                Integer.parseInt(((WallpaperEntry) b).getCategoryId()));
    }
}
