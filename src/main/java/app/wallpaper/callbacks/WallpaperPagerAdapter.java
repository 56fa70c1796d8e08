/*
 * Pager adapter that takes its page count from the tab text list and takes its pages by index from
 * the host fragment's wallpapers list. Both lists must therefore have the same length and order.
 */
package app.wallpaper.callbacks;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import java.util.List;

// 该适配器是负责主fragment和子fragment之间的适配的。
public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public final WallpaperFragment fragment;
    public final List tabText;

    public WallpaperPagerAdapter(WallpaperFragment fragment, List tabTextList,
                                 Fragment mainFragment) {
        // Child fragments are managed by mainFragment's child fragment manager and are tied to its
        // lifecycle.
        super(mainFragment.getChildFragmentManager(), mainFragment.getLifecycle());
        this.fragment = fragment;
        this.tabText = tabTextList;
    }

    @Override
    public int getItemCount() {
        return tabText.size();
    }

    @Override
    public Fragment createFragment(int position) {
        final Fragment wallpaperTabFragment = (Fragment) this.fragment.getWallpapers().get(position);
        return wallpaperTabFragment;
    }
}
