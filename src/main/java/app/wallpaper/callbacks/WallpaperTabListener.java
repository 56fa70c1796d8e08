package app.wallpaper.callbacks;

import com.google.android.material.tabs.TabLayout;

import app.base.lib.common.log.vlog.VLog;
import app.stats.sdk.event.EventTracker;
import kotlin.Pair;
import shared.core.common.maps.ParamMaps;

/**
 * 壁纸标签监听器。
 */
public final class WallpaperTabListener
        implements TabLayout.o0OoOoO0 {

    /**
     * 记录标签的序号和文字，并上报标签点击事件。
     * 
     * @param tab 标签，可能为 null
     */
    @Override
    public void O00Oo0O(TabLayout.Tab tab) {
        // A null tab is logged as "null" for both index and text, and the click event is still
        // reported.
        VLog.Scoped logger = VLog.scoped("magic:cam");
        logger.log("当前的tab select = " + (tab != null ? Integer.valueOf(tab.o0OoOoO0) : null)
                + ", text = " + String.valueOf(tab != null ? tab.O00Oo0O : null));
        // This plain event fires on every call, so a non-null tab is reported twice: once here and
        // once below with its text as "from".
        EventTracker.Companion.onEvent("Z_wallpaper_flow_tab_click");
        if (tab != null) {
            String from = String.valueOf(tab.O00Oo0O);
            EventTracker.onEventWithParams("Z_wallpaper_flow_tab_click", ParamMaps.mapOf(new Pair<>("from", from)));
        }
    }

    /**
     * 空实现。
     * 
     * @param p0 标签，可能为 null
     */
    @Override
    public void o0000oo(TabLayout.Tab p0) {
        // 不做处理
    }

    /**
     * 空实现。
     * 
     * @param p0 标签，可能为 null
     */
    @Override
    public void ooOOOO(TabLayout.Tab p0) {
        // 不做处理
    }
}
