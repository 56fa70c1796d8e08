/*
 * Supplies the large-file cleanup guide item; createItem returns a new CleanCard on each call,
 * built from constant labels and number 20.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public final class BigFileManagerItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(20, "big_file_manager", "大文件管理", "清理不需要的大文件", "", "立即清理",
                "清理完成", "已优化到最佳", "home_bigfile_click");
        return item;
    }

}
