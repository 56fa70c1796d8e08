/*
 * Single-argument Kotlin function that passes a received Boolean straight into the held
 * continuation as its result.
 */
package app.popup.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackFunction extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final Continuation callback;

   public BooleanCallbackFunction(Continuation callback) {
      super(1);
      this.callback = callback;
   }

   public Unit invoke(Boolean value) {
      // Resumes on every call, whether the value is true or false.
      this.callback.resumeWith(value);
      return Unit.INSTANCE;
   }
}
