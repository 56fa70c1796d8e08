/*
 * Handles the end of a coin animation for the main view by re-enabling its get-money control and
 * then calling the view's make-money result listener, if one is set; start, repeat and cancel do
 * nothing.
 */
package app.ralnotix.lottery.view;

import android.animation.Animator;

import app.ralnotix.main.ResultListener;

public final class CoinAnimatorEndListener implements Animator.AnimatorListener {
    public final RalnotixMainView owner;

    public CoinAnimatorEndListener(RalnotixMainView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Enabling comes before the callback, so the listener already sees the control usable.
        owner.setGetMoneyEnabled(true);
        ResultListener resultListener = owner.makeMoneyResultListener;
        if (resultListener != null) {
            resultListener.onResult();
        }
    }
}
