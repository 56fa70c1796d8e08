package app.scenes.model.item;

import app.scenes.widget.titlebar.config.TitleBarConfig;

/**
 * A title row: its text and its title bar.
 */
public class TitleItem {
    public final String title;
    public final TitleBarConfig titleBar;

    public TitleItem(String title, TitleBarConfig titleBar) {
        this.title = title;
        this.titleBar = titleBar;
    }

    /** The Kotlin default-argument form; the third argument (defaulted by bit 2) is unused. */
    public TitleItem(String title, TitleBarConfig titleBar, Object extra, int defaults) {
        this(title, titleBar);
    }
}
