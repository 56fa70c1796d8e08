package app.background.main;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the change-background tabs: the pager follows the selection through the
 * mediator, so a selection or a reselection needs nothing more.
 */
public final class TabReselectListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
