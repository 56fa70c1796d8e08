package app.install.check;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * The roots of the device's shared storage: the primary one and the secondary ones the system
 * names.
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String[] getRoots() {
        List<String> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String path : secondary.split(":")) {
                if (!path.isEmpty()) {
                    roots.add(path);
                }
            }
        }
        return roots.toArray(new String[0]);
    }
}
