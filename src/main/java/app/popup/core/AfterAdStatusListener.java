/*
 * Consumes status events for the ad shown after the popup and logs each one. Show (ordinal 3) and
 * click (ordinal 4) are tracked with the owner's listener callback. Either close status (ordinals
 * 6 and 7) tracks a close and resumes the suspended caller with true.
 */
package app.popup.core;

import com.app.core.util.Consumer;
import ad.manager.status.model.AdEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.core.event.EventTracker;

public final class AfterAdStatusListener<T> implements Consumer {
   public final AdRegistryInitializer owner;
   public final Continuation callback;

   public AfterAdStatusListener(AdRegistryInitializer owner, Continuation callback) {
      this.owner = owner;
      this.callback = callback;
   }

   public void accept(Object event) {
      AdEvent adStatus = (AdEvent)event;
      Intrinsics.checkNotNullParameter(adStatus, "adStatus");
      this.owner.host.getLogger().info("on after ad status adStatus:" + adStatus);
      // Dispatch uses enum ordinals, so reordering the AdEvent constants changes which branch
      // runs. Ordinal 5 and any unlisted value are only logged.
      switch(adStatus.ordinal()) {
      case 4:
         EventTracker.track("B_popup_function_level_back_ad_click", this.owner.listener.callback);
         break;
      case 6:
      case 7:
         EventTracker.track("B_popup_function_level_back_close", this.owner.listener.callback);
         // Only this branch resumes the continuation; show and click events leave the caller
         // suspended.
         this.callback.resumeWith(Boolean.TRUE);
         break;
      case 5:
      default:
         break;
      case 3:
         EventTracker.track("B_popup_function_level_back_ad_show", this.owner.listener.callback);
      }

   }
}
