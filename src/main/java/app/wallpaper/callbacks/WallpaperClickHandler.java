/*
 * Click callback for a wallpaper icon. It always records the click event, and only when the
 * fragment has an activity does it look up the route and launch the registered player with the
 * fragment's context.
 */
package app.wallpaper.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import com.tz.gg.pipe.h5.H5Play;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.core.event.EventTracker;
import lib.core.router.Router;

/**
 * 点击后上报事件，并打开 /h5/play 页面
 */
public final class WallpaperClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WallpaperFragment fragment;

    public WallpaperClickHandler(WallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View p1) {
        View icon = (View) p1;
        Intrinsics.checkNotNullParameter(icon, "it");
        EventTracker.track("Z_wallpaper_red_click");
        // instanceof is false for a null activity, so a detached fragment never reaches
        // requireContext, which would throw.
        if (fragment.getActivity() instanceof Activity) {
            H5Play play =
                    (H5Play) Router.find("/h5/play");
            // A null lookup result skips the launch without any other action.
            if (play != null) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                play.launch(requireContext);
            }
        }

        return Unit.INSTANCE;
    }
}
