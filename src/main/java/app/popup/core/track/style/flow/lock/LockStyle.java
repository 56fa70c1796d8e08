package app.popup.core.track.style.flow.lock;

/**
 * How a popup window shows: 0 over the app, 1 over the lock screen.
 */
public class LockStyle {
    private final int style;

    public LockStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
