/*
 * onCreateView inflates the tab layout and builds the card adapter, and onViewCreated then fills
 * that adapter from pageData. pageData comes from a MainViewModel scoped to the activity, so every
 * tab fragment on the screen observes one shared map. Each fragment keeps only the list whose key
 * equals its TAB_FRAGMENT argument.
 */
package app.background.change.ui.page.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.background.change.vm.main.MainViewModel;
import app.camera.result.adapter.ChangeBgAdapter;
import app.camera.result.model.ChangeBgCard;
import app.changebg.module.ui.databinding.ChangeBgFragmentTabBindingImpl;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A change-background tab page: the templates of the tab named by the TAB_FRAGMENT argument, from
 * the activity's pages. A tapped template opens the editor with it as the background.
 */
public final class TabContentFragment extends Fragment implements ChangeBgAdapter.ChangeBgItemClickListener {
    /**
     * Set in onCreateView, which runs before onViewCreated registers the observer, so it already
     * exists when the first pages arrive.
     */
    private MultiTypeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChangeBgFragmentTabBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_tab,
                container, false);
        adapter = showCards(binding.recyclerView, this);
        return binding.getRoot();
    }

    /** Lists template cards two to a row; a tapped one goes to the listener. */
    public static MultiTypeAdapter showCards(RecyclerView list, ChangeBgAdapter.ChangeBgItemClickListener listener) {
        MultiTypeAdapter cards = new MultiTypeAdapter();
        cards.register(ChangeBgCard.class, new ChangeBgAdapter(listener));
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(cards);
        return cards;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String title = requireArguments().getString("TAB_FRAGMENT");
        // NewInstanceFactory creates MainViewModel with its no-argument constructor on first
        // request, and the activity as owner makes all tabs get that one instance.
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class)
                .pageData.observe(getViewLifecycleOwner(), pages -> {
                    // A title missing from the map shows an empty grid, and the list is copied so
                    // the adapter never holds the view model's own list.
                    List<ChangeBgCard> cards = pages.get(title);
                    adapter.setItems(new ArrayList<>(cards == null ? Collections.emptyList() : cards));
                    // The whole grid is redrawn because each emission may replace every card.
                    adapter.notifyDataSetChanged();
                });
    }

    @Override
    public void onItemClick(View itemView, int position, String layoutId) {
        // The third argument, named layoutId, is passed on unchanged as bg_url, with the activity
        // as the navigation context.
        ARouter.getInstance().build("/change/background/edit").withString("bg_url", layoutId)
                .navigation(requireActivity());
    }
}
