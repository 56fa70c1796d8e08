package app.base.common.util;

import android.content.Context;

import app.common.base.util.helper.AppUtil;

/**
 * dp to pixels on the context's display (AppUtil.dip2px).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return AppUtil.dip2px(context, dp);
    }
}
