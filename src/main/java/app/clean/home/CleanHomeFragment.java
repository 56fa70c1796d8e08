/*
 * Shows the cleaner's home list. onCreateView inflates the list layout, and onViewCreated hides
 * its header and fills the list with the items from CleanItems.all(), all drawn by one card
 * binder. Tapping a card runs that item's clean with the fragment's context.
 */
package app.clean.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scenes.ui.model.item.CleanItem;

import app.clean.provider.CleanItems;
import cn.zrandroidlc.yeuctssonar.jb.R;
import scenes.item.adapter.LandingGuideAdapter;

/**
 * The cleaner's home: its function cards; a tap runs the card's item.
 */
@Route(path = "/scenes/fragment/home")
public class CleanHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.scenes_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.header_layout).setVisibility(View.GONE);
        LandingGuideAdapter cards = new LandingGuideAdapter();
        // Each tap passes the tapped card's own item, so one listener serves every card.
        cards.clickListener = (v, position, item) -> item.clean(requireContext());
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Registered under the base CleanItem class, which every item from CleanItems.all()
        // shares.
        adapter.register(CleanItem.class, cards);
        adapter.setItems(CleanItems.all());
        RecyclerView list = view.findViewById(R.id.scenes_recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }
}
