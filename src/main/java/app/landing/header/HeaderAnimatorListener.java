/*
 * Bridges the two stages of the clean header animation: when the first Lottie run ends or is
 * cancelled, it detaches itself from the view and calls LandingHeaderCleanFragment.showHeader,
 * which reveals the texts and plays the later frames.
 */
package app.landing.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderAnimatorListener extends AnimatorListenerAdapter {
    public final LottieAnimationView animationView;
    public final LandingHeaderCleanFragment fragment;

    public HeaderAnimatorListener(LottieAnimationView animationView, LandingHeaderCleanFragment fragment) {
        this.animationView = animationView;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Listeners are cleared before showHeader restarts playback on the same view, so the end
        // of the second stage cannot call showHeader again.
        animationView.removeAllAnimatorListeners();
        LandingHeaderCleanFragment.showHeader(fragment);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        animationView.removeAllAnimatorListeners();
        LandingHeaderCleanFragment.showHeader(fragment);
    }
}
