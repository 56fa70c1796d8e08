package app.clean.provider;

import com.scenes.ui.model.item.CleanItem;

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

    /** The item whose card has the id; the file manager's for a file category without its own. */
    public static CleanItem find(int id) {
        CleanItem fileManager = null;
        for (CleanItem item : all()) {
            if (item.getInfo().id == id) {
                return item;
            }
            if (item instanceof FileManagerItem) {
                fileManager = item;
            }
        }
        return fileManager;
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
