package lib.popup;

/**
 * The texts shown with a popup card: the top line and the centre line.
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
}
