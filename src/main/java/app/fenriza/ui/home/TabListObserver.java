/*
 * Runs on each emitted title list and rebuilds the home pager from it. One tab fragment is created
 * per title, then a new adapter, a new tab mediator and a new selection listener are installed.
 * Both the items list and the adapter's titles come from this same list, which keeps pages and tab
 * labels aligned by index. The observer keeps the previous mediator and listener so it can detach
 * them on the next emission.
 */
package app.fenriza.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.camera.databinding.FenriZaBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

import java.util.List;

/**
 * Rebuilds the tab pager for each new title list: one FenriZaTabFragment per title, a new
 * adapter, and tab titles.
 */
public final class TabListObserver<T> implements androidx.lifecycle.Observer<Object> {
    public final FenriZaFragment fragment;
    private TabLayoutMediator mediator;
    private TabSelectionListener tabSelectionListener;

    public TabListObserver(FenriZaFragment fenriZaFragment) {
        this.fragment = fenriZaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<String> list = (List<String>) obj;
        FenriZaFragment fenriZaFragment = this.fragment;
        // Clearing first keeps a repeated emission from adding pages on top of the old ones. For
        // example, two emissions of three titles give three pages, not six.
        fenriZaFragment.getItems().clear();

        for (String str : list) {
            List items = fenriZaFragment.getItems();
            // Each tab fragment gets its title as an argument under this key, so it knows which
            // content it represents.
            String str2 = "MAGIC_CAMERA_TAB_FRAGMENT";
            Fragment tabFragment = new FenriZaTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString(str2, str);
            tabFragment.setArguments(bundle);
            items.add(tabFragment);
        }
        fenriZaFragment.wallpaperAdapter = new MagicTabFragmentAdapter(fenriZaFragment, list, fenriZaFragment);
        ((FenriZaBinding) fenriZaFragment.getBinding()).fenriZaHomeViewPager.setOffscreenPageLimit(1);
        ((FenriZaBinding) fenriZaFragment.getBinding()).fenriZaHomeViewPager.setSaveEnabled(false);
        // A fresh adapter on each emission makes ViewPager2 drop the old pages and build them
        // again from the new items.
        ViewPager2 viewPager2 = ((FenriZaBinding) fenriZaFragment.getBinding()).fenriZaHomeViewPager;
        FragmentStateAdapter wallpaperAdapter = fenriZaFragment.wallpaperAdapter;
        viewPager2.setAdapter(wallpaperAdapter);
        // The tab titles come from the same list that sized the adapter. The previous mediator is
        // detached before a new one is attached.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(((FenriZaBinding) fenriZaFragment.getBinding()).tabLayout,
                ((FenriZaBinding) fenriZaFragment.getBinding()).fenriZaHomeViewPager, true, true,
                new TabTitleConfigurator(list));
        mediator.attach();
        TabLayout tabLayout = ((FenriZaBinding) fenriZaFragment.getBinding()).tabLayout;
        // Removing the old listener keeps each tab selection from being logged and tracked once
        // per past emission.
        if (this.tabSelectionListener != null) {
            tabLayout.removeOnTabSelectedListener(this.tabSelectionListener);
        }
        TabSelectionListener tabSelectionListener = new TabSelectionListener(fenriZaFragment);
        this.tabSelectionListener = tabSelectionListener;
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
    }
}
