package app.redpacket.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.support.stats.EventTracker;
import app.lottery.redpacket.common.util.AdSource;
import app.lottery.redpacket.common.util.AdSourceHolder;

/**
 * Click handler shared by both GameGuideDialog buttons. The dialog object must be a
 * GameGuideDialog, or the cast throws ClassCastException.
 */
public final class GuideButtonListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Object dialog = this.dialog;
        switch (index) {
            case 1:
                ((GameGuideDialog)dialog).dismissAllowingStateLoss();
                break;
            case 0:
                AdSource _source = AdSource.DIALOG;
                Intrinsics.o0ooooo(_source, "_source");
                // AdSourceHolder.source is static, so DIALOG stays set after this dialog closes
                // until something else overwrites it.
                AdSourceHolder.source = _source;

                // The event name follows the same gameType split as the dialog's artwork. Result
                // -2 is set before dismissing.
                if (((GameGuideDialog)dialog).gameType == 0) {
                    EventTracker.trackEvent("turntable_window_click");
                } else {
                    EventTracker.trackEvent("idiom_window_click");
                }

                ((GameGuideDialog)dialog).setResult(-2);
                ((GameGuideDialog)dialog).dismissAllowingStateLoss();
                break;
            default:
                // Any index other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public GuideButtonListener(int n, Object object) {
        this.index = n;
        this.dialog = object;
    }
}
