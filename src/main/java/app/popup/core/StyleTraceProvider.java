package app.popup.core;

import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.common.log.VLogFactory;
import app.common.log.VLogFactory.ScopedLog;

public final class StyleTraceProvider implements Provider<ScopedLog> {
   public final VideoPlayListener source;

   public StyleTraceProvider(VideoPlayListener source) {
      this.source = source;
   }

   /**
    * Checks that the source listener is non-null, then builds a new scoped log on every call;
    * PopupModule's DoubleCheck wrapper keeps a single one.
    */
   public ScopedLog get() {
      Objects.requireNonNull(this.source);
      ScopedLog log = VLogFactory.scoped("style:bc");
      Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"style:bc\")");
      return log;
   }
}
