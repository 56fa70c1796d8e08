package app.popup.core.track.style;

import app.popup.core.track.style.flow.StyleOption;

/**
 * The popups' style config: the style option chosen for the popups, none until one is chosen.
 */
public final class StyleConfig {
    public static final Companion Companion = new Companion();
    private static final StyleConfig INSTANCE = new StyleConfig();
    private StyleOption current;

    public StyleOption currentOption() {
        return current;
    }

    public static final class Companion {
        public StyleConfig getInstance() {
            return INSTANCE;
        }
    }
}
