package app.popup.core.window.builder;

import android.view.Gravity;

/**
 * A popup window's placement (gravity, margins), its priority over other popups, and whether
 * back or a touch outside closes it.
 */
public class WindowBuilder {
    public int gravity = Gravity.CENTER;
    public int priority;
    public boolean cancelable = true;
    public boolean outsideTouchable = true;
    public final int[] margins = new int[4];

    public void setMargins(int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
    }
}
