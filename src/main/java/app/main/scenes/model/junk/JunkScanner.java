package app.main.scenes.model.junk;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.lib.core.data.cache.ParamCache;

/**
 * Finds the junk the junk scene cleans: the files of the app's cache folders, which the app can make
 * again (never the files the user or a download saved), each with its size, put into the ParamCache
 * under "junk_list".
 */
public final class JunkScanner {
    public static final String KEY = "junk_list";

    private JunkScanner() {
    }

    public static List<JunkItem> scan(Context context) {
        List<JunkItem> junk = new ArrayList<>();
        collect("缓存垃圾", context.getCacheDir(), junk);
        collect("外部缓存", context.getExternalCacheDir(), junk);
        if (ParamCache.instance == null) {
            ParamCache.instance = new ParamCache(null);
        }
        ParamCache.instance.put(KEY, junk);
        return junk;
    }

    private static void collect(String kind, File dir, List<JunkItem> junk) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(kind, file, junk);
            } else {
                junk.add(new JunkItem(kind, file, file.length()));
            }
        }
    }
}
