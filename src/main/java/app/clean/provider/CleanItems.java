package app.clean.provider;

import com.scenes.ui.model.item.CleanItem;

import app.clean.scenes.model.CleanCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The cleaner's function items, in the home list's order: the home shows them, the scenes are
 * opened by their card ids, and a scene's result page suggests the ones not yet done.
 */
public final class CleanItems {
    /** How many items a result page suggests at most. */
    static final int GUIDES = 3;
    private static List<CleanItem> items;
    /** The file menu's categories without a home item of their own: photos, videos, installers. */
    private static final List<CleanItem> CATEGORIES = Arrays.asList(
            category(15, "photo_manager", "相册管理", "清理不需要的相片"),
            category(16, "video_manager", "视频管理", "清理视频释放空间"),
            category(17, "apk_manager", "安装包管理", "清理无用安装包"));

    private CleanItems() {
    }

    public static synchronized List<CleanItem> all() {
        if (items == null) {
            items = Collections.unmodifiableList(Arrays.asList(
                    new WechatSpeedItem(), new QqSpeedItem(), new VideoSpeedProvider(), new PowerSaveItem(),
                    new RedEnvelopeItem(), new FileCleanItem(), new FileManagerItem(), new ApkCleanProvider(),
                    new AudioCleanProvider(), new ZipCleanItem2(), new AudioManagerItem(), new ZipCleanItem(),
                    new BigFileManagerItem()));
        }
        return items;
    }

    /** The item whose card has the id: a home item's or a file category's. */
    public static CleanItem find(int id) {
        List<CleanItem> known = new ArrayList<>(all());
        known.addAll(CATEGORIES);
        for (CleanItem item : known) {
            if (item.getInfo().id == id) {
                return item;
            }
        }
        return null;
    }

    /** A file category of the file menu as the item of its scene: its id, key, title and description. */
    private static CleanItem category(int id, String type, String title, String description) {
        return new app.clean.scenes.guide.item.CleanItem() {
            @Override
            public CleanCard createItem() {
                return new CleanCard(id, type, title, description, "", "立即清理", "清理完成", "已优化到最佳", null);
            }
        };
    }

    /** What the result page of a scene suggests next: items not done yet, the scene's own left out. */
    public static List<CleanItem> guides(CleanItem current) {
        List<CleanItem> guides = new ArrayList<>();
        for (CleanItem item : all()) {
            if (item != current && !item.isDone() && guides.size() < GUIDES) {
                guides.add(item);
            }
        }
        return guides;
    }
}
