/*
 * Handles the wallpaper settings click: reports the Z_wallpaper_set_click event, then asks
 * ActivityRouter to open a container route from the fragment's host activity, passing the
 * about-page route as the second argument.
 */
package app.wallpaper.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import app.router.core.ActivityRouter;
import app.analytics.core.event.EventTracker;

/**
 * 壁纸设置点击监听器。
 */
public final class WallpaperSetClickListener implements View.OnClickListener {
    public final WallpaperFragment fragment;

    public WallpaperSetClickListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 壁纸设置点击回调方法。
     * 
     * <p>
     * 上报点击事件后，通过 ActivityRouter 打开关于页面。
     * 
     * @param view 被点击的 View
     */
    @Override
    public final void onClick(View view) {
        EventTracker.Companion.onEvent("Z_wallpaper_set_click");
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();
        ActivityRouter.navigate(activity, "/open/activity/container_title", "/lib_camera/about");
    }
}
