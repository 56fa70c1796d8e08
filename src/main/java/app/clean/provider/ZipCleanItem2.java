/*
 * Returns a fixed CleanCard for the archive-cleaning item, built from the number 37, the key
 * "zip_clean", display texts and the event string "home_zip_click".
 */
package app.clean.provider;

import app.cleaner.home.feature.clean.CleanItem;
import app.clean.scenes.model.CleanCard;

/**
 * - 压缩包清理
 */
public final class ZipCleanItem2 extends CleanItem {

    @Override
    public CleanCard createCleanInfo() {

        // A new card is built on each call, so callers never share one instance.
        return new CleanCard(
                37,
                "zip_clean",
                "压缩包清理",
                "清理无用的压缩包",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_zip_click"
        );
    }


}
