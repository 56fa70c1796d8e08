/*
 * Supplies the music-cleanup guide item: each createItem call builds a new CleanCard from constant
 * labels, number 18 and home_music_click.
 */
package app.clean.provider;

import app.clean.scenes.model.CleanCard;
import app.clean.scenes.guide.item.CleanItem;

public final class AudioManagerItem extends CleanItem {

    @Override
    public CleanCard createItem() {
        CleanCard item = new CleanCard(18, "audio_manager", "音乐管理", "清理不需要的音乐", "", "立即清理", "清理完成",
                "已优化到最佳", "home_music_click");
        return item;
    }
}
