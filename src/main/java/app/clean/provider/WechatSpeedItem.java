/*
 * Returns a fixed CleanCard for the WeChat speed-up item, built from the number 4, the key
 * "wechat_speed", display texts and the event string "home_wechatclean_click".
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.cleaner.home.feature.clean.CleanItem;

/**
 * - 微信加速
 */
public final class WechatSpeedItem extends CleanItem {

    @Override
    public CleanCard createCleanInfo() {

        // A new card is built on each call, so callers never share one instance.
        return new CleanCard(
                4,
                "wechat_speed",
                "微信加速",
                "清理微信留下的缓存",
                "",
                "立即加速",
                "加速完成",
                "当前手机优化最佳",
                "home_wechatclean_click"
        );
    }


}
