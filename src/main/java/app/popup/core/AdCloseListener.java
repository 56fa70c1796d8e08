/*
 * Animator listener that, when an animation ends, releases the ad slot of the owner's host binding
 * and then resumes the waiting coroutine with true.
 */
package app.popup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.coroutines.Continuation;
import app.popup.view.AnimBinding;

public final class AdCloseListener extends AnimatorListenerAdapter {
   public final AdRegistryInitializer owner;
   public final Continuation callback;

   public AdCloseListener(AdRegistryInitializer owner, int index, kotlin.Pair extra, Continuation callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      ((AnimBinding)this.owner.host.getAdHolder()).adSlot.release();
      // Resumes only after the slot is released, so the caller that continues finds the slot
      // already freed.
      this.callback.resumeWith(Boolean.TRUE);
   }
}
