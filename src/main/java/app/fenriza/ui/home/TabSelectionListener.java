package app.fenriza.ui.home;

import app.analytics.core.event.EventReporter;
import app.base.lib.util.log.VLog;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

import java.util.Objects;

/**
 * Only O00Oo0O acts: it stores the tab position in the host fragment, logs it and reports the tab
 * click. The other callbacks do nothing.
 */
public final class TabSelectionListener implements TabLayout.o0OoOoO0 {
    public final FenriZaFragment fragment;

    @Override
    public void O00Oo0O(TabLayout.O00ooo0O tab) {
        Integer position;
        FenriZaFragment fenriZaFragment = this.fragment;
        if (tab != null) {
            position = tab.o0OoOoO0;
        } else {
            position = null;
        }
        // A null tab, or a tab without a position, throws NullPointerException here, before
        // anything is stored.
        Objects.requireNonNull(position);
        fenriZaFragment.currentTabPosition = position;
        VLog.ScopedLog scopedLog = VLog.scoped("magic:cam");
        StringBuilder message = new StringBuilder("当前的tab select = ");
        message.append(this.fragment.currentTabPosition);
        message.append(", text = ");
        message.append(String.valueOf(tab.O00Oo0O));
        scopedLog.log(message.toString());
        // Reported twice, once without parameters and once with from set to the tab's O00Oo0O. A
        // null value gives the string "null".
        EventReporter.Companion.onEvent("Z_backgroud_flow_tab_click");
        String from = String.valueOf(tab.O00Oo0O);
        EventReporter.onEventWithParams("Z_backgroud_flow_tab_click",
                ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o00o0o0o(new oo0ooO.o0ooooo_2<>("from", from)));
    }

    @Override
    public void ooOOOO(TabLayout.O00ooo0O tab) {
    }

    @Override
    public void o0000oo(TabLayout.O00ooo0O tab) {
    }

    public TabSelectionListener(FenriZaFragment fenriZaFragment) {
        this.fragment = fenriZaFragment;
    }
}
