/*
 * Gates an ad dialog on a per-position switch and records each allowed request. When the audit
 * switch is open, it feeds REWARD and then CLOSE events straight to a local callback. Otherwise it
 * shows an AdDialogFragment whose events reach that same callback. The caller's block runs only
 * from the callback, when an event with ordinal 6 arrives.
 */
package ad.dialog.launch;

import ad.manager.AdApi;
import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import lib.vlog.VLog;
import app.common.base.util.AdSwitchConfig;
import app.analytics.core.event.EventTracker;
import app.common.lib.core.ad.AdEventCallback;
import app.core.graphics.bitmap.BitmapLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import androidx.fragment.app.FragmentManager;

public final class AdDialogLauncher {
    public static final void showAdDialog(String position, FragmentManager fragmentManager, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(position, "adName");
        AdManager adManager = AdManager.INSTANCE;
        // When the switch config rejects the position, the method returns without showing
        // anything, so block is never called.
        if (AdManager.getSwitchConfig().isAllowed(position)) {
            // Logs every ad event and forwards only the event with ordinal 6 to the captured
            // block.
            final class AdStatusLogger extends Lambda<Unit>
                    implements Function1<AdEvent, Unit> {
                @Override
                public Unit invoke(AdEvent adEvent) {
                    Intrinsics.checkNotNullParameter(adEvent, "adStatus");
                    VLog.ScopedLog scopedLog = VLog.scoped("magic:cam");
                    Intrinsics.checkNotNullExpressionValue(scopedLog, "VLog.scoped(TAG)");
                    scopedLog.log("广告状态 = " + adEvent);
                    if (adEvent.ordinal() == 6) {
                        block.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public AdStatusLogger() {
                    // Arity 1 for the Kotlin Lambda base, matching the single AdEvent argument.
                    super(1);
                }
            }
            AdStatusLogger adStatusLogger = new AdStatusLogger();
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            Intrinsics.checkNotNullParameter(adStatusLogger, "block");
            // Read once, so the tracking step and the later early return act on the same value.
            boolean auditOpen = AdSwitchConfig.audit.isAuditOpen();
            if (auditOpen) {
                EventTracker.INSTANCE.track("ad_audit_switch_open");
            }
            AdApi adApi = AdApi.INSTANCE;
            // The request is recorded on both paths, before the audit check can return.
            AdApi.getRecorder().recordRequest(position);
            if (auditOpen) {
                // In audit mode no fragment is created; these two events go to the logger in this
                // order, and then the method returns.
                adStatusLogger.invoke(AdEvent.REWARD);
                adStatusLogger.invoke(AdEvent.CLOSE);
                return;
            }
            AdDialogFragment adDialogFragment = AdDialogFragment.Companion.newInstance(
                    new AdDialogFragment.AdParams(position, true, false, true), new AdEventCallback<>(adStatusLogger));
            StringBuilder builder = BitmapLoader.builderOf("AdDialogFragment");
            BitmapLoader.showWithRandomTag(new IntRange(1, 100), Random.Default, builder, adDialogFragment, fragmentManager);
        }
    }
}
