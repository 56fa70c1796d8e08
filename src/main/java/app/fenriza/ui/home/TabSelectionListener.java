/*
 * Reacts to tab selection in the home TabLayout. It records the selected position on the host
 * fragment, writes a debug log line and sends a tab-click analytics event. Unselect and reselect
 * are ignored.
 */
package app.fenriza.ui.home;

import app.analytics.core.event.EventTracker;
import lib.vlog.VLog;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

import java.util.Objects;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final FenriZaFragment fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        FenriZaFragment fenriZaFragment = this.fragment;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        // A null tab leaves position null and fails here with NullPointerException, before any
        // state changes.
        Objects.requireNonNull(position);
        // Other code can read the stored position to know which tab is current.
        fenriZaFragment.currentTabPosition = position;
        VLog.ScopedLog scopedLog = VLog.scoped("magic:cam");
        StringBuilder message = new StringBuilder("当前的tab select = ");
        message.append(this.fragment.currentTabPosition);
        message.append(", text = ");
        message.append(String.valueOf(tab.getText()));
        scopedLog.log(message.toString());
        // The event is sent twice: once without parameters, and once with the tab's text under
        // "from".
        EventTracker.onEvent("Z_backgroud_flow_tab_click");
        String from = String.valueOf(tab.getText());
        EventTracker.onEventWithParams("Z_backgroud_flow_tab_click",
                kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("from", from)));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public TabSelectionListener(FenriZaFragment fenriZaFragment) {
        this.fragment = fenriZaFragment;
    }
}
