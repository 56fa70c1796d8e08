package app.redpacket;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The pulse of the dialogs' call-to-action buttons: the view scales between two sizes until its
 * lifecycle owner is destroyed.
 */
public final class ViewAnimUtils {
    private ViewAnimUtils() {
    }

    /**
     * mask is the Kotlin default-argument mask: bit 1 takes the default of from (0.9), bit 2 of to
     * (1.1), bit 3 of duration (800 ms).
     */
    public static ObjectAnimator startAnimation(View view, LifecycleOwner owner, float from, float to, long duration, int mask) {
        float scaleFrom = (mask & 2) != 0 ? 0.9f : from;
        float scaleTo = (mask & 4) != 0 ? 1.1f : to;
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFrom, scaleTo),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFrom, scaleTo));
        animator.setDuration((mask & 8) != 0 ? 800L : duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.cancel();
            }
        });
        animator.start();
        return animator;
    }
}
