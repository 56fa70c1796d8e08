/*
 * Defines the file-management guide item, whose card reuses the home_file_click string that
 * FileCleanItem also passes. A click opens the titled container activity with the file menu
 * fragment path, then runs the base class navigation and reports the click as handled by returning
 * true.
 */
package app.clean.provider;

import android.content.Context;

import app.router.core.ActivityRouter;
import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;
import cn.zrandroidlc.yeuctssonar.jb.R;
import kotlin.jvm.internal.Intrinsics;

public final class FileManagerItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(21, "file_manager", "文件管理", "释放更多的空间", "", "立即清理",
                "清理完成", "已优化到最佳", "home_file_click");
        return item;
    }

    @Override
    public boolean onItemClick(Context context) {
        // A null context fails here with a Kotlin null-check exception before any navigation
        // starts.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "$this$startTitleFragment");
        Intrinsics.checkNotNullParameter("/scenes/fragment/file_menu", "fragmentPath");
        ActivityRouter.navigate(context, "/open/activity/container_title", "/scenes/fragment/file_menu");
        // Bit 1 of the mask tells the generated default-argument method to use navigate's default
        // for its first parameter.
        CleanItem.navigate$default(this, (String)null, 1, (Object)null);
        return true;
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_file_manager;
    }
}
