/*
 * Handles clicks for both GameGuideDialog buttons, choosing the action by index: 1 dismisses, and
 * 0 marks the dialog as the event source, tracks a game-specific click, sets result -2 and
 * dismisses.
 */
package app.redpacket.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.core.event.EventTracker;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;

public final class GuideButtonListener implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object and cast to GameGuideDialog on each click, so any other type fails with
     * ClassCastException.
     */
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
                Intrinsics.checkNotNullParameter(_source, "_source");
                // Writes DIALOG into the shared static EventSource.current before the result is
                // set.
                EventSource.current = _source;

                if (((GameGuideDialog)dialog).gameType == 0) {
                    EventTracker.trackEvent("turntable_window_click");
                } else {
                    EventTracker.trackEvent("idiom_window_click");
                }

                ((GameGuideDialog)dialog).setResult(-2);
                ((GameGuideDialog)dialog).dismissAllowingStateLoss();
                break;
            default:
                // Any index other than 0 or 1 throws NullPointerException, since throw null raises
                // that.
                throw null;
        }
    }

    public GuideButtonListener(int n, Object object) {
        this.index = n;
        this.dialog = object;
    }
}
