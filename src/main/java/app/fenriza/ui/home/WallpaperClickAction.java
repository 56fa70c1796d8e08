/*
 * A click callback that ignores the clicked view and sends a local broadcast with the action
 * "m_action_wallpaper". The broadcast goes through a LocalBroadcastManager obtained from the
 * Application held by the app's dependency component. Only receivers registered with that manager
 * for this action react, and the broadcast stays within the process.
 */
package app.fenriza.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.holder.AppComponentHolder;

public final class WallpaperClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public static final WallpaperClickAction INSTANCE = new WallpaperClickAction();

    public WallpaperClickAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(View obj) {
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        // The cast assumes the global component is an AppComponentImpl; any other implementation
        // throws ClassCastException here.
        LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) baseAppComponent).applicationProvider.get()).sendBroadcast(new Intent("m_action_wallpaper"));
        return kotlin.Unit.INSTANCE;
    }
}
