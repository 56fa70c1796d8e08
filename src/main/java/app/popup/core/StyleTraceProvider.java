/*
 * Provider that returns a VLog scoped logger tagged "style:bc" for the popup module.
 */
package app.popup.core;

import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import lib.vlog.VLog;
import lib.vlog.VLog.ScopedLog;

public final class StyleTraceProvider implements Provider<ScopedLog> {
   public final VideoPlayListener source;

   public StyleTraceProvider(VideoPlayListener source) {
      this.source = source;
   }

   public ScopedLog get() {
      // The logger does not depend on source; this only makes a null source throw before any
      // logger is created.
      Objects.requireNonNull(this.source);
      ScopedLog log = VLog.scoped("style:bc");
      Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(\"style:bc\")");
      return log;
   }
}
