/*
 * A CleanItem that supplies one fixed card made only of constant values.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.feature.item.base.CleanItem;

public final class AudioCleanProvider extends CleanItem {
    public AudioCleanProvider() {
    }

    @Override
    public CleanCard createCard() {
        // Same argument layout as the other providers; only the values differ.
        return new CleanCard(34, "audio_clean", "音乐清理", "清理不喜欢的音乐", "", "立即清理", "清理完成", "已优化到最佳", "home_music_click");
    }
}
