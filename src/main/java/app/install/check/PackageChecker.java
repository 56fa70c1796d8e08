/*
 * Checks the device for packages and files. One method reports whether any listed package name is
 * installed. The other reports whether a relative path exists under any root returned by
 * StoragePaths.
 */
package app.install.check;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

public class PackageChecker {

    public final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    public final boolean anyInstalled(List<String> packages) {
        boolean installed = false;
        final PackageManager packageManager = context.getPackageManager();
        // The loop does not stop at the first hit, so every name is queried. An empty list returns
        // false.
        for (String pkg : packages) {
            try {
                packageManager.getPackageInfo(pkg, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignore) {
                // Package not installed.
            }
        }
        return installed;
    }

    public boolean existsInStorage(String location) {
        boolean found = false;
        final String[] paths = StoragePaths.getRoots();
        for (String path : paths) {
            final File file = new File(path, location);
            if (file.exists()) {
                found = true;
            }
        }
        return found;
    }

}
