/*
 * Supplies the archive-cleanup guide item: createItem returns a new CleanCard with number 19, key
 * zip_manager and constant labels.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public final class ZipCleanItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(19, "zip_manager", "压缩包管理", "清理不需要的压缩包", "", "立即清理",
                "清理完成", "已优化到最佳", "home_zip_click");
        return item;
    }
}
