package app.background.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the change-background tabs: one per title, each the activity's tab fragment at that
 * position.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ChangeBackgroundActivity owner;
    public final List titles;

    public TabPagerAdapter(ChangeBackgroundActivity owner, List titles, FragmentActivity host) {
        super(host);
        this.owner = owner;
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ((List) owner.tabFragmentList.getValue()).get(position);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
