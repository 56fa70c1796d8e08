/*
 * Handles clicks on the floating suspense entry of the main view. A non-empty tag replays the
 * click on the main entry button. The click's origin is then stored in the shared
 * EventSource.current field: SUSPENSE, with a tracked event, for coin entries, and MAKE_MONEY
 * otherwise.
 */
package app.ralnotix.lottery.view;

import android.view.View;

import app.analytics.core.event.EventTracker;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;
import app.ralnotix.common.module.widget.suspense.SuspenseView;
import app.ralnotix.lottery.ui.main.databinding.RalnotixMainBinding;

public final class HomeEntryClickHandler implements SuspenseView.SuspenseCallback {

    public final RalnotixMainView host;

    public HomeEntryClickHandler(RalnotixMainView ralnotixMainView) {
        this.host = ralnotixMainView;
    }

    @Override
    public void onEntryClick(View view, String tag, String money, boolean isCoin) {
        // A non-empty tag forwards the click to the entry button.
        if (tag.length() > 0) {
            RalnotixMainBinding ralnotixMainBinding = this.host.binding;
            ralnotixMainBinding.entryButton.performClick();
        }
        if (isCoin) {
            EventTracker.instance.track("home_floatcoin_click");
            EventSource.current = AdSource.SUSPENSE;
            // Returning here keeps the MAKE_MONEY assignment below from overwriting the coin
            // source.
            return;
        }
        EventSource.current = AdSource.MAKE_MONEY;
    }
}
