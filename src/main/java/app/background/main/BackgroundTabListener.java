/*
 * Logs each tap on a tab of the cutout background screen, then scrolls the fragment's list to
 * where that tab's items begin. The tab index is looked up in the fragment's tabPositions map,
 * where each key is a tab position and each value is a list of list positions. The first value of
 * the matched list becomes the scroll target. Reselect and unselect events do nothing.
 */
package app.background.main;

import com.google.android.material.tabs.TabLayout;
import com.qq.vlf.qf.CutoutBackgroundFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.core.event.EventTracker;
import lib.vlog.VLog;
import app.generated.outline.support.OutlineSupport;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import runtime.kotlin.shared.helpers.KotlinHelpers;

public final class BackgroundTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * The fragment whose flag, position map and bound recycler view this listener reads and
     * changes.
     */
    public final CutoutBackgroundFragment owner;

    public BackgroundTabListener(CutoutBackgroundFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        EventTracker.INSTANCE.track("Z_backgroud_cutout_tab_click");

        if (tab != null) {
            String tabValue = String.valueOf(tab.getText());
            EventTracker.trackWithParams("Z_backgroud_cutout_tab_click", KotlinHelpers.mapOf(
                    new Pair<>("from", tabValue)
            ));
        }

        CutoutBackgroundFragment fragment = this.owner;
        fragment.isListScrolling = false;

        // A null tab makes checkNotNull throw, so for a null tab only the plain tracking call
        // above runs.
        Integer position = (tab == null ? null : (Integer) tab.getPosition());
        Intrinsics.checkNotNull(position);
        int positionValue = position;
        Map map = fragment.tabPositions;
        Map resultMap = new LinkedHashMap<>();
        // Keeps only the entry whose key equals the tab index. For example, {0=[0,5], 1=[6,9]}
        // with tab 1 selected leaves {1=[6,9]}. If no key matches, nothing scrolls.
        for (Map.Entry it : (Set<Map.Entry>) map.entrySet()) {
            if (((Number) it.getKey()).intValue() == positionValue) {
                resultMap.put(it.getKey(), it.getValue());
            }
        }

        // Scroll the list to the first position mapped to the selected tab
        for (Map.Entry entry : (Set<Map.Entry>) resultMap
                .entrySet()) {
            VLog.ScopedLog log = VLog.scoped("magic:cam");
            log.log(OutlineSupport.newBuilder(
                    log, "VLog.scoped(TAG)", "value =  ").append(((Number) ((List) entry.getValue()).get(0)).intValue()).toString());
            // Scrolls to the first element of the matched list, which is 6 in the example above.
            // An empty list would make get(0) throw.
            CutoutBackgroundFragment.accessBinding(fragment).contentLayout.recyclerView
                    .scrollToPosition(((Number) ((List) entry.getValue()).get(0)).intValue());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
