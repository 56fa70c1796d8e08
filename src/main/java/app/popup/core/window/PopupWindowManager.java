package app.popup.core.window;

import android.content.Context;
import android.content.Intent;

import app.popup.core.track.style.flow.FlowPath;
import app.popup.core.window.scene.factory.PopupFactory;
import app.popup.core.window.scene.factory.params.SceneParams;
import app.power.popup.PowerPopupFactory;
import app.power.popup.PowerSavePopupFactory;

/**
 * Shows the app's popups, one at a time, in their popup window: a popup goes over the one showing
 * only when its priority is higher.
 */
public final class PopupWindowManager {
    public static final String POWER = "power";
    public static final String POWER_SAVE = "power_save";
    static final String EXTRA_POPUP = "popup";
    /** The priority of the popup showing, -1 for none. */
    static int showing = -1;

    private PopupWindowManager() {
    }

    public static void show(Context context, String popup) {
        context.startActivity(new Intent(context, PopupWindowActivity.class).putExtra(EXTRA_POPUP, popup)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The factory of the popup, made for its flow. */
    static PopupFactory factory(String popup) {
        SceneParams params = new SceneParams(new FlowPath(popup), new SceneParams.Options(true));
        return POWER_SAVE.equals(popup) ? new PowerSavePopupFactory(params) : new PowerPopupFactory(params);
    }
}
