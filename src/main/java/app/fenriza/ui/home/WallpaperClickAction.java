package app.fenriza.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.base.lib.di.component.AppComponentImpl;
import app.base.lib.di.component.BaseAppComponent;
import app.base.lib.di.holder.AppComponentHolder;

/**
 * This one-argument action ignores its View. It passes an Intent with action m_action_wallpaper to
 * ooOOOO on the object built from the Application.
 */
public final class WallpaperClickAction extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.oo0O00oO<View, oo0ooO.oOooooo0> {
    public static final WallpaperClickAction INSTANCE = new WallpaperClickAction();

    public WallpaperClickAction() {
        super(1);
    }

    @Override
    public Object o0ooooo(Object obj) {
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        // Needs AppComponentHolder to hold an AppComponentImpl, or the cast throws.
        oOO0o0oo.ooOOooO.o0000oo.o0000oo.o0000oo((Application) ((AppComponentImpl) baseAppComponent).applicationProvider.get()).ooOOOO(new Intent("m_action_wallpaper"));
        return oo0ooO.oOooooo0.o0000oo;
    }
}
