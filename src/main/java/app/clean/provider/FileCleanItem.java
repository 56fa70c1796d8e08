/*
 * Supplies the file-cleaning guide item as a new CleanCard numbered 35, sharing the
 * home_file_click string with FileManagerItem.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public final class FileCleanItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(35, "file_clean", "文件清理", "释放更多的空间", "", "立即清理",
                "清理完成", "已优化到最佳", "home_file_click");
        return item;
    }

}
