package com.qq.vlf.qf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.background.main.BackgroundTabListener;
import app.background.main.CutoutFragmentCallback;
import app.camera.result.model.ChangeBgCard;
import app.changebg.module.ui.databinding.ChangeBgThumbnailFragmentBindingImpl;
import cn.zrandroidlc.yeuctssonar.jb.R;
import editor.bgchange.ChangeBgEditActivity;

/**
 * The background chooser of the editor: the backgrounds in one row, their categories as tabs. A
 * tab scrolls the row to its first background; a tapped background goes behind the photo.
 */
public final class CutoutBackgroundFragment extends Fragment {
    /** Whether the user is scrolling the row, rather than a tab having moved it. */
    public boolean isListScrolling;
    /** The row positions of each category, by tab position. */
    public final Map<Integer, List<Integer>> tabPositions = new LinkedHashMap<>();
    private ChangeBgThumbnailFragmentBindingImpl binding;

    public static ChangeBgThumbnailFragmentBindingImpl accessBinding(CutoutBackgroundFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_thumbnail_fragment, container, false);
        RecyclerView list = binding.contentLayout.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isListScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING;
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new BackgroundTabListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.post(new CutoutFragmentCallback(this));
    }

    /** Shows the backgrounds of the template pages, one tab per page. */
    public void showBackgrounds(Map<String, List<ChangeBgCard>> pages) {
        List<String> urls = new ArrayList<>();
        tabPositions.clear();
        binding.tabLayout.removeAllTabs();
        for (Map.Entry<String, List<ChangeBgCard>> page : pages.entrySet()) {
            List<Integer> positions = new ArrayList<>();
            for (ChangeBgCard card : page.getValue()) {
                positions.add(urls.size());
                urls.add(card.imageUrl);
            }
            tabPositions.put(tabPositions.size(), positions);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(page.getKey()), false);
        }
        binding.contentLayout.recyclerView.setAdapter(new BackgroundThumbAdapter(urls,
                url -> ((ChangeBgEditActivity) requireActivity()).showBackground(url)));
    }
}
