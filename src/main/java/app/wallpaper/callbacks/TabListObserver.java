/*
 * Rebuilds the wallpaper pager whenever a new list of tab texts arrives. It refreshes the host's
 * network state and replaces the host's child fragment list with one tab fragment per text. It
 * then installs a fresh pager adapter over the same list and swaps in a new TabLayoutMediator and
 * tab-selection listener. mediator, tabLayout and tabListener persist across calls, so each later
 * call can undo the previous wiring before adding its own.
 */
package app.wallpaper.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import java.util.List;

import app.ui.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import lib.vlog.VLog;

/**
 * 根据标签文字列表创建子页面，并绑定 ViewPager2 与 TabLayout
 */
public final class TabListObserver<T> implements Observer {
    public final WallpaperFragment fragment;
    private TabLayoutMediator mediator;
    private TabLayout tabLayout;
    private WallpaperTabListener tabListener;

    public TabListObserver(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        final List it = (List) data;
        VLog.ScopedLog TAG = VLog.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(TAG, "VLog.scoped(TAG)");
        TAG.log("WallpaperFragment vm.tabTextList.observe");
        final WallpaperFragment wallpaperFragment = fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        wallpaperFragment.updateNetworkState();

        // Clearing first keeps the fragment list index-aligned with the text list. Without it, old
        // fragments would remain at the front, and createFragment would return them for the new
        // positions.
        wallpaperFragment.getWallpapers().clear();
        for (final String item : (List<String>) it) {
            List wallpapers = wallpaperFragment.getWallpapers();
            // 每个标签一个子页面，标签文字作为参数传入
            Fragment tabFragment = new WallpaperTabFragment();
            Bundle bundle = new Bundle();
            // Each tab fragment receives its label under the WALLPAPER_TAB_FRAGMENT argument key.
            bundle.putString("WALLPAPER_TAB_FRAGMENT", item);
            tabFragment.setArguments(bundle);
            wallpapers.add(tabFragment);
        }

        final WallpaperPagerAdapter pagerAdapter =
                new WallpaperPagerAdapter(wallpaperFragment, it, wallpaperFragment);
        final ViewPager2 wallpaperViewPager =
                ((MainBinding) wallpaperFragment.getBinding()).wallpaperViewPager;
        Intrinsics.checkNotNullExpressionValue(wallpaperViewPager, "binding.wallpaperViewPager");
        // Keeps up to two pages on each side of the current page created.
        wallpaperViewPager.setOffscreenPageLimit(2);
        final ViewPager2 wallpaperViewPager2 =
                ((MainBinding) wallpaperFragment.getBinding()).wallpaperViewPager;
        Intrinsics.checkNotNullExpressionValue(wallpaperViewPager2, "binding.wallpaperViewPager");
        // Disables saving the pager's instance state, so a restored view does not bring back state
        // from an earlier adapter.
        wallpaperViewPager2.setSaveEnabled(false);
        final ViewPager2 wallpaperViewPager3 =
                ((MainBinding) wallpaperFragment.getBinding()).wallpaperViewPager;
        Intrinsics.checkNotNullExpressionValue(wallpaperViewPager3, "binding.wallpaperViewPager");
        wallpaperViewPager3.setAdapter(pagerAdapter);
        // The two true flags are autoRefresh and smoothScroll. The previous mediator is detached
        // before a new one is attached.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(
                ((MainBinding) wallpaperFragment.getBinding()).wallpaperTab,
                ((MainBinding) wallpaperFragment.getBinding()).wallpaperViewPager,
                true, true,
                new TabConfigurator(it));
        mediator.attach();

        if (tabListener != null) {
            // tabLayout is always assigned together with tabListener, so it is non-null here and
            // refers to the layout that the old listener was added to.
            tabLayout.removeOnTabSelectedListener(tabListener);
        }
        tabLayout = ((MainBinding) wallpaperFragment.getBinding()).wallpaperTab;
        tabListener = new WallpaperTabListener();
        tabLayout.addOnTabSelectedListener(tabListener);
        // The previous tab listener is removed before a new one is added.
        this.fragment.hideLoading();
    }
}
