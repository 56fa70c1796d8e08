package app.router.core;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation and click helpers shared by the screens.
 */
public final class ActivityRouter {
    /** Clicks closer together than this, in ms, count as one. */
    public static final long CLICK_INTERVAL = 500;
    /** The extra of a container activity that names the fragment route it hosts. */
    public static final String FRAGMENT_PATH = "fragment_path";

    private ActivityRouter() {
    }

    /** Runs the action on a click, ignoring a repeat click within CLICK_INTERVAL. */
    public static void setOnSingleClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClick >= CLICK_INTERVAL) {
                    lastClick = now;
                    action.invoke(v);
                }
            }
        });
    }

    public static void bindClick(View view, Function1<? super View, Unit> action) {
        setOnSingleClick(view, action);
    }

    /** Opens the container activity at containerRoute hosting the fragment at fragmentRoute. */
    public static void navigate(Context context, String containerRoute, String fragmentRoute) {
        ARouter.getInstance().build(containerRoute).withString(FRAGMENT_PATH, fragmentRoute).navigation(context);
    }
}
