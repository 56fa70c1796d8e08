/*
 * Function that resumes the held continuation with true only when it is given zero.
 */
package app.popup.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ZeroCheckFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final Continuation callback;

   public ZeroCheckFunction(Continuation callback) {
      super(1);
      this.callback = callback;
   }

   public Unit invoke(Integer value) {
      // Any other value, for example 3, returns without resuming, so the coroutine stays suspended
      // until a later call passes 0. A null Integer throws on unboxing.
      if (value.intValue() == 0) {
         this.callback.resumeWith(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
