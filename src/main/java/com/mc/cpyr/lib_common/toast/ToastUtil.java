package com.mc.cpyr.lib_common.toast;

import app.lottery.redpacket.common.util.TipsHelper;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String text) {
        TipsHelper.showTips(TipsHelper.INSTANCE, text, null, false, 0);
    }
}
