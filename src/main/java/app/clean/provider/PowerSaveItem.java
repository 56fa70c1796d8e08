/*
 * Supplies the power-saving guide item; createItem returns a new CleanCard numbered 30 whose
 * action labels speak of speeding up, not cleaning.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public final class PowerSaveItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(30, "power_speed", "省电加速", "优化耗电应用", "", "立即加速", "加速完成",
                "手机已优化最佳", "home_savepower_click");
        return item;
    }
}
