/*
 * A CleanItem whose card comes wholly from fixed constants.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.feature.item.base.CleanItem;

public final class ApkCleanProvider extends CleanItem {
    public ApkCleanProvider() {
    }

    @Override
    public CleanCard createCard() {
        // Builds a new CleanCard on every call; nothing is cached or shared.
        return new CleanCard(36,  "apk_clean", "安装包清理", "清理无用的安装包", "", "立即清理", "清理完成", "已优化到最佳", "home_installe_click");
    }
}
