/*
 * Stand-in for the brilavan core SDK's helpers (not served).
 */
package o0ooooo.support.app.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Counts this process as main if its listed name is the package name, or it is unlisted.
 */
public class AppUtil {
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }

    /** The asset's text, "" when it is missing. */
    public static String readAssetFile(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
