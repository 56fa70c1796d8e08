package app.scenes.widget.titlebar.config;

import app.scenes.widget.titlebar.config.action.BackAction;

/**
 * How a title bar looks: its back button.
 */
public class TitleBarConfig {
    public final BackAction backAction;

    public TitleBarConfig(BackAction backAction) {
        this.backAction = backAction;
    }
}
