/*
 * Supplies the QQ cache speed-up guide item as a new CleanCard numbered 12 on each createItem
 * call.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public class QqSpeedItem extends CleanItem {
    @Override
    public CleanCard createItem() {
        CleanCard item=new CleanCard(12,"qq_speed","QQ加速","使用QQ留下的缓存垃圾","","立即加速","加速完成","已优化到最佳","home_qqclean_click");
        return item;
    }
}
