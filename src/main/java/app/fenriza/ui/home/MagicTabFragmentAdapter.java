/*
 * Feeds ViewPager2 one page per title. The page count comes from the title list, and page i is
 * element i of the host fragment's items list. That is why both lists must have the same length
 * and order; TabListObserver fills them together.
 */
package app.fenriza.ui.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment;

import java.util.List;

public final class MagicTabFragmentAdapter extends FragmentStateAdapter {
    public final FenriZaFragment fragment;
    public final List titles;

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    public MagicTabFragmentAdapter(FenriZaFragment fenriZaFragment, List list, Fragment fragment2) {
        // Pages live in the host fragment's child FragmentManager and follow its lifecycle, not
        // the activity's.
        super(fragment2.getChildFragmentManager(), fragment2.getLifecycle());
        this.fragment = fenriZaFragment;
        this.titles = list;
    }

    @Override
    public Fragment createFragment(int i) {
        return (Fragment) this.fragment.getItems().get(i);
    }
}
