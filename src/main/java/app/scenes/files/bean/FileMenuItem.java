package app.scenes.files.bean;

/**
 * A file category of the file menu: icon, title, description and its type (photo, video, apk,
 * audio, zip, big_file).
 */
public class FileMenuItem {
    public final int iconRes;
    public final String title;
    public final String description;
    public final String type;

    public FileMenuItem(int iconRes, String title, String description, String type) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.type = type;
    }
}
