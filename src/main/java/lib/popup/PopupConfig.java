package lib.popup;

import cn.zrandroidlc.yeuctssonar.jb.R;

import app.base.lib.common.device.screen.ScreenUtils;

/**
 * The look of the app's popups: their dialog theme, their width and their buttons.
 */
public final class PopupConfig {
    private PopupConfig() {
    }

    public static int themeResId() {
        return R.style.AppPopupDialog;
    }

    /** The popup dialogs span the screen less 40dp on each side. */
    public static int dialogWidth() {
        return ScreenUtils.getScreenWidth() - Math.round(80 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** A popup's button item. */
    public static Button button() {
        return new Button();
    }

    public static final class Button {
    }
}
