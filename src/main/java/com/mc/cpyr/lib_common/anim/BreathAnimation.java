/*
 * Runs an endless scale pulse on a view, tied to a lifecycle owner so that it stops when the owner
 * is destroyed.
 */
package com.mc.cpyr.lib_common.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A view that breathes: it scales from one size to another and back, again and again, until its
 * owner is destroyed.
 */
public final class BreathAnimation {
    private BreathAnimation() {
    }

    public static void start(View view, LifecycleOwner owner, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
        animator.setDuration(duration);
        // INFINITE with REVERSE makes each cycle go out and back; with from 1.0 and to 1.1, the
        // view grows to 1.1 over duration, then shrinks to 1.0 over duration, and so on.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // Cancelling on ON_DESTROY is the only thing that ends the animation, which otherwise
        // repeats forever.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.cancel();
            }
        });
    }
}
