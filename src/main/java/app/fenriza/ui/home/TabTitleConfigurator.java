package app.fenriza.ui.home;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Gives tab i the text of element i of the title list; TabListObserver builds the list alongside
 * the pager adapter.
 */
public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;

    public TabTitleConfigurator(List list) {
        this.titles = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // i is the page position; it must be within the list that sized the adapter, or get
        // throws.
        tab.setText((CharSequence) this.titles.get(i));
    }
}
