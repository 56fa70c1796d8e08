package app.fenriza.data;

import ad.dialog.launch.ImageSource;

/**
 * An effect of the magic-camera home: its effect, icon, name and line of text.
 */
public final class HomeItem {
    public final ImageSource type;
    public final int iconRes;
    public final String title;
    public final String subTitle;

    public HomeItem(ImageSource type, int iconRes, String title, String subTitle) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
    }
}
