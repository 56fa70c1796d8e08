/*
 * Logs and reports wallpaper tab selections, while unselect and reselect do nothing. A non-null
 * tab sends Z_wallpaper_flow_tab_click twice, once without parameters and once with the tab text
 * under "from".
 */
package app.wallpaper.callbacks;

import com.google.android.material.tabs.TabLayout;

import lib.vlog.VLog;
import app.analytics.core.event.EventTracker;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 壁纸标签监听器。
 */
public final class WallpaperTabListener
        implements TabLayout.OnTabSelectedListener {

    /**
     * 记录标签的序号和文字，并上报标签点击事件。
     * 
     * @param tab 标签，可能为 null
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        VLog.ScopedLog logger = VLog.scoped("magic:cam");
        // A null tab logs "null" for both the position and the text.
        logger.log("当前的tab select = " + (tab != null ? Integer.valueOf(tab.getPosition()) : null)
                + ", text = " + String.valueOf(tab != null ? tab.getText() : null));
        EventTracker.Companion.onEvent("Z_wallpaper_flow_tab_click");
        if (tab != null) {
            // String.valueOf turns missing tab text into "null", which is sent as the value.
            String from = String.valueOf(tab.getText());
            EventTracker.onEventWithParams("Z_wallpaper_flow_tab_click", MapsKt.mapOf(new Pair<>("from", from)));
        }
    }

    /**
     * 空实现。
     * 
     * @param p0 标签，可能为 null
     */
    @Override
    public void onTabUnselected(TabLayout.Tab p0) {
        // 不做处理
    }

    /**
     * 空实现。
     * 
     * @param p0 标签，可能为 null
     */
    @Override
    public void onTabReselected(TabLayout.Tab p0) {
        // 不做处理
    }
}
