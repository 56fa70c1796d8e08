/*
 * Builds one wallpaper tab: the recycler view gets an ImageCardAdapter, the activity-wide home
 * view model's items go through WallpaperGroupConsumer with this tab's argument into the tab's own
 * view model, and that view model's item list is pushed into the adapter. Tapping a card's child
 * view opens the detail page through ARouter with the tapped position.
 */
package app.wallpaper.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;

import java.util.ArrayList;
import java.util.List;

import app.feedback.overlay.GridSpacingItemDecoration;
import app.router.core.ActivityRouter;
import app.ui.databinding.RecyclerBinding;
import app.ui.wallpaper.adapter.ImageCardAdapter;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * One category tab of the wallpaper home: the category's cards in a two-column grid; a card opens
 * the wallpaper detail at its position.
 */
public final class WallpaperTabFragment extends Fragment {
    private final List<WallpaperParamEntity> cards = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_tab, container, false);
        ImageCardAdapter adapter = new ImageCardAdapter(cards);
        adapter.setOnItemChildClickListener((a, view, position) -> openDetail(position));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(10));
        binding.recyclerView.setAdapter(adapter);

        WallpaperViewModel viewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
        // Scoped to the activity, so every tab reads the same home view model and its shared item
        // stream.
        app.wallpaper.viewmodel.WallpaperViewModel homeViewModel = new ViewModelProvider(requireActivity(),
                new ViewModelProvider.NewInstanceFactory()).get(app.wallpaper.viewmodel.WallpaperViewModel.class);
        // Observers follow the view's lifecycle, so they stop when the view is destroyed and are
        // added afresh with each new view; requireArguments throws if the fragment was created
        // without arguments.
        homeViewModel.itemLiveData.observe(getViewLifecycleOwner(),
                new WallpaperGroupConsumer<>(viewModel, requireArguments().getString("WALLPAPER_TAB_FRAGMENT")));
        viewModel.getListHolder().itemsLiveData.observe(getViewLifecycleOwner(), items -> {
            List list = items;
            adapter.setList(list);
        });
        return binding.getRoot();
    }

    private void openDetail(int position) {
        // The detail page gets a copy of cards, so later changes to the list do not reach it.
        ARouter.getInstance().build("/open/activity/container_title")
                .withString(ActivityRouter.FRAGMENT_PATH, "/wallpaper/detail")
                .withInt("wp_image_index", position)
                .withParcelableArrayList("wp_image_show_list", new ArrayList<>(cards))
                .navigation(requireActivity());
    }
}
