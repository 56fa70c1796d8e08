package app.feedback.overlay;

import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment;

import java.util.Objects;

import oOO0o0oo.o0oo0Oo.oO0Oo0oO;

public final class OpenFeedbackRunnable implements Runnable {
    public final WallpaperAboutFragment fragment;

    public OpenFeedbackRunnable(WallpaperAboutFragment wallpaperAboutFragment) {
        fragment = wallpaperAboutFragment;
    }

    @Override
    public final void run() {
        WallpaperAboutFragment wallpaperAboutFragment = fragment;
        int initialValue = WallpaperAboutFragment.INITIAL_VALUE;
        // A null fragment throws NullPointerException here, before any coroutine is started.
        Objects.requireNonNull(wallpaperAboutFragment);
        // Each run launches its own FeedbackRequestCoroutine bound to this fragment.
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo00O0oo(oO0Oo0oO.o0000oo(wallpaperAboutFragment), null, null, new FeedbackRequestCoroutine(wallpaperAboutFragment, null), 3, null);
    }

}
