package app.core.common.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
