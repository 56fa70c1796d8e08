package app.common.lib.core.util.format;

import java.util.Locale;

/**
 * A byte count as a number and its unit, e.g. 1536 as "1.5" and "KB".
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    public static String formatSize(long bytes) {
        double value = bytes;
        for (int i = 0; i < unitIndex(bytes); i++) {
            value /= 1024;
        }
        return unitIndex(bytes) == 0 ? String.valueOf(bytes) : String.format(Locale.US, "%.1f", value);
    }

    public static String formatUnit(long bytes) {
        return UNITS[unitIndex(bytes)];
    }

    private static int unitIndex(long bytes) {
        int index = 0;
        while (bytes >= 1024 && index < UNITS.length - 1) {
            bytes /= 1024;
            index++;
        }
        return index;
    }
}
