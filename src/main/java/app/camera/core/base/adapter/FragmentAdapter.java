/*
 * Serves a pager's pages from a public fragment list: the page count is the list's current size,
 * and page n is the list's nth fragment.
 */
package app.camera.core.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a fragment's pager: its list of fragments.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    /**
     * Fill this before the pager asks for pages; a position past the end throws
     * IndexOutOfBoundsException.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
