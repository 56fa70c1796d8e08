package app.scenes.widget;

import app.scenes.widget.titlebar.config.TitleBarConfig;
import app.scenes.widget.titlebar.config.action.BackAction;

/**
 * Title bar configs.
 */
public final class TitleBarFactory {
    private TitleBarFactory() {
    }

    /** A title bar with a back button. */
    public static TitleBarConfig create(BackAction backAction) {
        return new TitleBarConfig(backAction);
    }
}
