/*
 * Consumes status events for the ad shown before the popup and logs each at debug level. Show
 * (ordinal 3) and click (ordinal 4) go to the tracker with the outer listener callback. Ordinals 6
 * and 7 resume the suspended caller with true.
 */
package app.popup.core;

import com.app.core.util.Consumer;
import ad.manager.status.model.AdEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.core.event.EventTracker;

public final class BeforeAdStatusListener<T> implements Consumer {
   public final AdRegistryInitializer outer;
   public final Continuation callback;

   public BeforeAdStatusListener(AdRegistryInitializer outer, Continuation callback) {
      this.outer = outer;
      this.callback = callback;
   }

   public void accept(Object event) {
      AdEvent adStatus = (AdEvent)event;
      Intrinsics.checkNotNullParameter(adStatus, "adStatus");
      this.outer.host.getLogger().debug("on before ad status:" + adStatus);
      switch(adStatus.ordinal()) {
      case 4:
         EventTracker.track("B_popup_function_level_before_ad_click", this.outer.listener.callback);
         break;
      // Unlike the after-ad listener, these close statuses resume the caller without tracking any
      // close event.
      case 6:
      case 7:
         this.callback.resumeWith(Boolean.TRUE);
         break;
      case 5:
      default:
         break;
      case 3:
         EventTracker.track("B_popup_function_level_before_ad_show", this.outer.listener.callback);
      }

   }
}
