/*
 * Turns each animated balance value into text through the money formatter and puts it on the
 * owner's view, once per frame.
 */
package app.ralnotix.main;

import android.animation.ValueAnimator;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;

/**
 * Shows each frame of the balance animation on the home.
 */
public final class MoneyAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RalnotixMainPresenter owner;

    public MoneyAnimatorListener(RalnotixMainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails the cast.
        owner.mView.setMoney(RalnotixStrategy.getInstance().formatMoney((Float) animation.getAnimatedValue()));
    }
}
