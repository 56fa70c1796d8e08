package app.feature.battery.ui.model;

import java.io.Serializable;

/**
 * The texts of a step of a popup flow: title, subtitle, button, label, icon and extra text.
 */
public class PopupConfig implements Serializable {
    private String title;
    private String subtitle;
    public final String button;
    public final String label;
    public final int iconRes;
    public final String extra;

    public PopupConfig(String title, String subtitle, String button, String label, int iconRes, String extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.label = label;
        this.iconRes = iconRes;
        this.extra = extra;
    }

    /** The Kotlin default-argument form: the masked arguments keep the values passed (none, 0). */
    public PopupConfig(String title, String subtitle, String button, String label, int iconRes, String extra,
            int defaults) {
        this(title, subtitle, button, label, iconRes, extra);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
