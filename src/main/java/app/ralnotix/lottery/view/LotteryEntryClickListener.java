/*
 * Shared click listener for the home lottery entry. It tracks a click event, stores ICON as the
 * current event source, and sends an in-app local broadcast built from the application context
 * taken from the base app component.
 */
package app.ralnotix.lottery.view;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics.core.event.EventTracker;
import app.base.lib.common.di.holder.AppComponentHolder;
import app.base.lib.common.di.component.AppComponentImpl;
import app.common.lib.core.helper.AdSource;
import app.common.lib.core.helper.EventSource;

public final class LotteryEntryClickListener implements View.OnClickListener {

    /**
     * It holds no state, so one instance can serve every entry view.
     */
    public static final LotteryEntryClickListener instance = new LotteryEntryClickListener();

    @Override
    public final void onClick(View it) {
        EventTracker.instance.track("home_lottery_click");
        // The source is set before the broadcast, so code run in response to it already sees ICON.
        EventSource.current = AdSource.ICON;
        // Tell the lottery screen to open through a local broadcast.
        LocalBroadcastManager.getInstance((Application) ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider
                .get()).sendBroadcast(new Intent("m_action_lottery"));
    }

}
