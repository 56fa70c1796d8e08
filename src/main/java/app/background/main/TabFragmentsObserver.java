/*
 * Turns each emitted list of tab titles into tab pages. One TabContentFragment per title is added
 * to the activity's tabFragmentList. A TabPagerAdapter is then set on the view pager, and a
 * TabLayoutMediator links the pager to the tab layout. The adapter and the title configurator
 * share the same titles list, so tab order matches page order.
 */
package app.background.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.background.change.ui.databinding.ChangeBgBinding;
import app.background.change.ui.page.tab.TabContentFragment;
import app.fenriza.ui.home.TabTitleConfigurator;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;

public final class TabFragmentsObserver<T> implements Observer {

    public final ChangeBackgroundActivity activity;

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        Objects.requireNonNull(this.activity);
        int defaultTabIndex = ChangeBackgroundActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Read through the activity's lazy list, so the first title creates the empty list
            // that fragments are appended to.
            List fragments = (List) this.activity.tabFragmentList.getValue();
            Intrinsics.checkNotNullParameter("TAB_FRAGMENT", "key");
            Intrinsics.checkNotNullParameter(str, "value");
            Fragment fragment = new TabContentFragment();
            Bundle bundle = new Bundle();
            // Each page gets its title under the TAB_FRAGMENT argument key. For example, the title
            // "Nature" gives the argument TAB_FRAGMENT="Nature".
            bundle.putString("TAB_FRAGMENT", str);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.activity, list, this.activity);
        ChangeBgBinding changeBgBinding = this.activity.binding;
        if (changeBgBinding != null) {
            ViewPager2 it2 = changeBgBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(it2, "binding.viewPager");
            it2.setAdapter(pagerAdapter);
            // With autoRefresh true, the tabs are rebuilt when the adapter's data changes. With
            // smoothScroll false, tapping a tab jumps to its page without animation.
            TabLayoutMediator mediator = new TabLayoutMediator(changeBgBinding.tabLayout, changeBgBinding.viewPager,
                    true, false,
                    new TabTitleConfigurator(list));
            mediator.attach();
            TabLayout tabLayout = changeBgBinding.tabLayout;
            TabReselectListener tabReselectListener = new TabReselectListener();
            tabLayout.addOnTabSelectedListener(tabReselectListener);
            return;
        }
        // Reached only when binding is unset, which happens after the fragments have already been
        // appended.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public TabFragmentsObserver(ChangeBackgroundActivity activity) {
        this.activity = activity;
    }
}
