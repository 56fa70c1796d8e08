/*
 * A one-argument function over AdEvent that only checks its argument is non-null and returns Unit;
 * INSTANCE holds one shared copy.
 */
package app.camera.result.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ad.manager.status.model.AdEvent;

public final class AdStatusMapper extends Lambda<Unit> implements Function1<AdEvent, Unit> {
   public static final AdStatusMapper INSTANCE = new AdStatusMapper();

   public AdStatusMapper() {
      // The value 1 passed up is the lambda's arity, one argument.
      super(1);
   }

   @Override
   public Unit invoke(AdEvent adStatus) {
      Intrinsics.checkNotNullParameter(adStatus, "adStatus");
      return Unit.INSTANCE;
   }
}
