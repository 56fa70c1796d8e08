package app.base.common.util;

import android.content.Context;

/**
 * dp to pixels on the context's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
