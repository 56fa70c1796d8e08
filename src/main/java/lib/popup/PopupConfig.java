package lib.popup;

import cn.zrandroidlc.yeuctssonar.jb.R;

import app.base.lib.common.device.screen.ScreenUtils;

/**
 * The look of the app's popups: the texts shown with a popup card (the top line and the centre
 * line), their dialog theme, their width and their buttons.
 */
public final class PopupConfig {
    private static final String TOP_TXT = "热门壁纸";
    private static final String CENTER_TXT = "设置来电秀";

    private PopupConfig() {
    }

    public static String topTxt() {
        return TOP_TXT;
    }

    public static String centerTxt() {
        return CENTER_TXT;
    }

    /** The popup dialogs' style: no title. */
    public static int dialogStyle() {
        return androidx.fragment.app.DialogFragment.STYLE_NO_TITLE;
    }

    /** The popup dialogs' theme. */
    public static int dialogTheme() {
        return themeResId();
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
