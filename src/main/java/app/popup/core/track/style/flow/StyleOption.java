package app.popup.core.track.style.flow;

/**
 * A popup style option: its level.
 */
public class StyleOption {
    private final int level;

    public StyleOption(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
