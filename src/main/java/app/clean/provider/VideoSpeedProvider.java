/*
 * A CleanItem that supplies a single constant card, built anew per call.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.feature.item.base.CleanItem;

public final class VideoSpeedProvider extends CleanItem {
    public VideoSpeedProvider() {
    }

    @Override
    public CleanCard createCard() {
        // The class holds no state, so the card's contents are identical on every call.
        return new CleanCard(27, "video_speed", "视频加速", "看视频速度更快", "", "立即清理", "清理完成", "当前手机优化最佳", "home_wifi_video_speedup_click");
    }
}
