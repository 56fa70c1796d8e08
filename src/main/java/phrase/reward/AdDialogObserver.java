/*
 * Watches an integer LiveData value and, on each non-zero multiple of four, preloads the
 * "extra_mfzs" ad and hands a PhraseEventHandler its events. When the audit switch is open, the
 * handler gets REWARD and then CLOSE directly. Otherwise it is wrapped in an AdEventCallback for a
 * newly shown AdDialogFragment. The handler holds this observer so it can reach the fragment.
 */
package phrase.reward;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import app.ads.ui.dialog.AdDialogFragment;
import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.analytics.core.event.EventTracker;
import app.common.base.util.AdSwitchConfig;
import app.common.lib.core.ad.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AdDialogObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object value) {
        Integer value2 = (Integer) value;
        // Every fourth non-zero value offers the rewarded ad dialog
        if (value2 != null && value2.intValue() != 0) {
            int intValue = value2.intValue();
            // Example: 4 and 8 pass and 6 fails. Java's % keeps the sign, so -4 % 4 is 0 and -4
            // also passes.
            if (intValue % 4 == 0) {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                PhraseEventHandler phraseEventHandler = new PhraseEventHandler(this);
                Intrinsics.checkNotNullParameter("extra_mfzs", "position");
                Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
                Intrinsics.checkNotNullParameter(phraseEventHandler, "block");
                boolean auditOpen = AdSwitchConfig.audit.isAuditOpen();
                if (auditOpen) {
                    EventTracker.instance.track("ad_audit_switch_open");
                }
                AdApi adManager = AdApi.INSTANCE;
                // Preloading runs before the audit branch, so it happens whether or not the dialog
                // is shown.
                AdApi.get().preload("extra_mfzs");
                if (auditOpen) {
                    // In audit mode the reward is granted without showing the ad dialog
                    phraseEventHandler.invoke(AdEvent.REWARD);
                    phraseEventHandler.invoke(AdEvent.CLOSE);
                } else {
                    AdDialogFragment dialogFragment = AdDialogFragment.Companion.newInstance(new AdDialogFragment.AdParams("extra_mfzs",
                            true, false, true), new AdEventCallback<>(phraseEventHandler));
                    StringBuilder builder = new StringBuilder("AdDialogFragment");
                    // The tag gets a random suffix from 1 to 100 inclusive, e.g.
                    // "AdDialogFragment37". Two shows can still draw the same suffix.
                    dialogFragment.show(childFragmentManager, builder.append(RangesKt.random(new IntRange(1, 100),
                            Random.Default)).toString());
                }
            }
        }
    }

    public AdDialogObserver(PhraseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
