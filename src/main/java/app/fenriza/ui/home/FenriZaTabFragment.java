/*
 * Shows one pager tab's template cards in a list and sends a tapped card to the change-background
 * editor. onCreateView inflates the layout and gets the list adapter from
 * TabContentFragment.showCards, with this fragment as the click listener. onViewCreated then reads
 * the tab's title from the arguments and observes that tab's content from the activity-scoped
 * CameraViewModel, through a TabFragmentAttacher built with this fragment and the title.
 * getPresenter exposes the TabPresenter, whose present replaces the adapter's items. The adapter
 * is set in onCreateView, which runs before onViewCreated starts observing.
 */
package app.fenriza.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import app.camera.core.common.viewmodel.CameraViewModel;
import app.camera.databinding.FenriZaHomeBinding;
import app.background.change.ui.page.tab.TabContentFragment;
import app.camera.result.adapter.ChangeBgAdapter;
import app.fenriza.common.model.TabContent;
import cn.zrandroidlc.yeuctssonar.jb.R;
import lib.vlog.VLog;

/**
 * A tab of the magic-camera home's pager: the template cards of the tab named by the
 * MAGIC_CAMERA_TAB_FRAGMENT argument. A tapped card opens its template in the change-background
 * editor, as the change-background screen's own cards do.
 */
public final class FenriZaTabFragment extends Fragment implements ChangeBgAdapter.ChangeBgItemClickListener {
    /**
     * Set in onCreateView and read by present, so present must not run before the view exists.
     */
    private MultiTypeAdapter adapter;
    private final TabPresenter presenter = new TabPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach set to false, so the returned root is left for the fragment to
        // attach.
        FenriZaHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.magic_fragment_tab, container, false);
        adapter = TabContentFragment.showCards(binding.recyclerView, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws when no arguments bundle was set; a bundle without the key gives
        // a null title.
        String title = requireArguments().getString("MAGIC_CAMERA_TAB_FRAGMENT");
        // The provider is keyed on the activity, so every tab of that activity gets the same
        // CameraViewModel. Observing with the view lifecycle owner ties updates to this view's
        // lifetime.
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(CameraViewModel.class)
                .tabContent(title).observe(getViewLifecycleOwner(), new TabFragmentAttacher<>(this, title));
    }

    public TabPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onItemClick(View itemView, int position, String layoutId) {
        // The card's layoutId string is passed on as the bg_url extra of the editor route.
        ARouter.getInstance().build("/change/background/edit").withString("bg_url", layoutId)
                .navigation(requireActivity());
    }

    /** Shows a tab's content in its list. */
    public final class TabPresenter {
        public void present(TabContent content, String tag) {
            VLog.scoped("magic:cam").log("tab " + tag + ": " + content.cards.size() + " cards");
            // Copies the cards into a new list before giving it to the adapter, then redraws the
            // whole list because no per-item change is computed.
            adapter.setItems(new ArrayList<>(content.cards));
            adapter.notifyDataSetChanged();
        }
    }
}
