package app.feature.battery.ui.model;

import java.io.Serializable;

/**
 * What a battery popup shows before its flow: title, description, button, icon and three rows.
 */
public class PopupContent implements Serializable {
    public final String title;
    public final String description;
    public final String button;
    public final String extra;
    public final int iconRes;
    public final InfoRow[] rows;

    public PopupContent(String title, String description, String button, String extra, int iconRes,
            InfoRow first, InfoRow second, InfoRow third) {
        this.title = title;
        this.description = description;
        this.button = button;
        this.extra = extra;
        this.iconRes = iconRes;
        this.rows = new InfoRow[]{first, second, third};
    }

    /** The Kotlin default-argument form; the sixth argument (defaulted by bit 5) is unused. */
    public PopupContent(String title, String description, String button, String extra, int iconRes, Object unused,
            InfoRow first, InfoRow second, InfoRow third, int defaults) {
        this(title, description, button, extra, iconRes, first, second, third);
    }
}
