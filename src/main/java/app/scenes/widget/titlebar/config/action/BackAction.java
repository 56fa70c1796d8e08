package app.scenes.widget.titlebar.config.action;

import android.view.View;

/**
 * A title bar's back button and what a tap on it does.
 */
public class BackAction {
    public final View.OnClickListener onClick;

    public BackAction(View.OnClickListener onClick) {
        this.onClick = onClick;
    }
}
