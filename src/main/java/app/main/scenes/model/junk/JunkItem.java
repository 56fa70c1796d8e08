package app.main.scenes.model.junk;

import java.io.File;

/**
 * A junk file the scanner found: its kind, the file and its size.
 */
public class JunkItem {
    public final String kind;
    public final File file;
    private final long size;

    public JunkItem(String kind, File file, long size) {
        this.kind = kind;
        this.file = file;
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
