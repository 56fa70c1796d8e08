/*
 * Ends a Lottie animation step. On animation end it clears all animator listeners on the stored
 * view, including this one, and then calls the stored Function1 with true.
 */
package app.scenes.flow.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class LottieEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final Function1 callback;

    public LottieEndListener(LottieAnimationView view, ScenesPopupFragment fragment, Function1 callback) {
        super();
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Clearing listeners first keeps this end handler from firing again if the view's
        // animation is started once more.
        view.removeAllAnimatorListeners();
        callback.invoke(Boolean.TRUE);
    }
}
