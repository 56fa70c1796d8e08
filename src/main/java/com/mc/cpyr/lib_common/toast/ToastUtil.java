package com.mc.cpyr.lib_common.toast;

import android.app.Application;
import android.widget.Toast;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String text) {
        Application app = ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get();
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
