package app.fenriza.ui.home;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Sets each tab's text to the title at that tab's position. The list must have an entry for every
 * position.
 */
public final class TabTitleConfigurator implements o0ooooo.oo0O0oo0.ooOOOO.O00Oo0O.oo0Ooo00.ooOOOO.O00Oo0O {
    public final List titles;

    public TabTitleConfigurator(List list) {
        this.titles = list;
    }

    @Override
    public final void o0000oo(TabLayout.O00ooo0O tab, int i) {
        // Each entry must be a CharSequence, or the cast throws.
        tab.ooOOOO((CharSequence) this.titles.get(i));
    }
}
