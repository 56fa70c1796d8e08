/*
 * When run, launches a FeedbackRequestCoroutine for the fragment on that fragment's lifecycle
 * scope with the default start. The job is therefore cancelled when that lifecycle is destroyed.
 */
package app.feedback.overlay;

import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OpenFeedbackRunnable implements Runnable {
    public final WallpaperAboutFragment fragment;

    public OpenFeedbackRunnable(WallpaperAboutFragment wallpaperAboutFragment) {
        fragment = wallpaperAboutFragment;
    }

    @Override
    public final void run() {
        WallpaperAboutFragment wallpaperAboutFragment = fragment;
        int initialValue = WallpaperAboutFragment.INITIAL_VALUE;
        // A null fragment throws NullPointerException here, before anything is launched.
        Objects.requireNonNull(wallpaperAboutFragment);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperAboutFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackRequestCoroutine(wallpaperAboutFragment, null));
    }

}
