/*
 * Runs the reward ad for opening a red packet as a suspend task and returns only once
 * RedPacketAdEventHandler resumes it. It wraps the caller's continuation and hands it to a new
 * handler bound to this flow. When the audit switch is open, the reward and close events are sent
 * to the handler directly. Otherwise an AdDialogFragment reports events through an AdEventCallback
 * to the same handler.
 */
package app.redpacket.dialog;

import androidx.fragment.app.FragmentManager;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import app.analytics.core.event.EventTracker;
import app.common.base.util.AdSwitchConfig;
import com.example.module_desktop.view.OpenRedpacketFragment;
import com.framework.core.lib.util.coroutine.await.ResumeOnceContinuation;
import com.framework.core.lib.util.coroutine.await.SuspendTask;
import app.common.lib.core.ad.AdEventCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RedPacketAdFlow extends SuspendTask {
   /**
    * Hosts the ad dialog through its child fragment manager; the handler also uses it for tips and
    * the award dialog.
    */
   public final OpenRedpacketFragment fragment;
   /**
    * Amount later passed to the award dialog as "award_money".
    */
   public final float awardMoney;

   public RedPacketAdFlow(OpenRedpacketFragment fragment, float f) {
      super();
      this.fragment = fragment;
      this.awardMoney = f;
   }

   // Suspends until the ad event handler resumes with a result.
   @Override
   public Object execute(Continuation continuation) {
      // Intercepting makes a later resume go through the caller's dispatcher, and SafeContinuation
      // lets getOrThrow tell a synchronous resume apart from a pending one.
      SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
      ResumeOnceContinuation resumeOnce = new ResumeOnceContinuation(safeContinuation);
      EventTracker.instance.track("B_popup_money_level_back_ad_loaded");
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      Function1<AdEvent, Unit> handler = new RedPacketAdEventHandler(resumeOnce, this);

      boolean auditOpen = AdSwitchConfig.audit.isAuditOpen();
      if (auditOpen) {
         EventTracker.instance.track("ad_audit_switch_open");
      }

      // The ad is loaded in both branches, before the audit decision is acted on.
      AdApi.get().loadAd("home_mfzs");
      if (auditOpen) {
         // The handler runs synchronously here, so the continuation is already resumed before
         // getOrThrow and execute returns false without suspending.
         handler.invoke(AdEvent.REWARD);
         handler.invoke(AdEvent.CLOSE);
      } else {
         AdDialogFragment adDialog = AdDialogFragment.Companion.newInstance(new AdDialogFragment.AdParams("home_mfzs",
                 true, false, true), new AdEventCallback<>(handler));
         StringBuilder tagBuilder = new StringBuilder("AdDialogFragment");
         // IntRange(1, 100) is inclusive, so tags run from "AdDialogFragment1" to
         // "AdDialogFragment100". Two shows can still draw the same number.
         adDialog.show(childFragmentManager, tagBuilder.append(RangesKt.random(new IntRange(1, 100),
                 Random.Default)).toString());
      }
      // Returns the resumed value if the handler already ran, or COROUTINE_SUSPENDED while the ad
      // dialog is still waiting for events.
      Object result = safeContinuation.getOrThrow();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         Intrinsics.checkNotNullParameter(continuation, "frame");
      }

      return result;
   }
}
