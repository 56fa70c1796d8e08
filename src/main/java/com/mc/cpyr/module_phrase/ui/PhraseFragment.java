/*
 * Shows a list of idioms with their second character hidden until tapped, the tap passing the
 * item's position to PhraseViewModel. Three observers built with this fragment watch the view
 * model's solved count, changed items and reward state, and reach back through the public members
 * and methods here. Claiming a reward goes through a button created in code and handed out by
 * getAdView, which shows the loading view and asks the view model for the reward.
 */
package com.mc.cpyr.module_phrase.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import core.module.phrase.common.ad.model.AdInfo;
import core.module.phrase.ui.databinding.PhraseBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import phrase.reward.AdDialogObserver;
import phrase.reward.ItemChangeObserver;
import phrase.reward.PhraseViewModel;
import phrase.reward.PhraseViewModelFactory;
import phrase.reward.RewardStateObserver;

/**
 * The idiom game screen: a tap completes an idiom; each fourth one plays the reward video, which,
 * watched to its end, offers its reward, claimed from the reward panel.
 */
@Route(path = "/phrase/main")
public class PhraseFragment extends Fragment {
    public static int requestCode;

    public RecyclerView.Adapter adapter;
    /** The ad shown with the rewards; none offline. */
    public AdInfo adInfo;
    private PhraseBinding binding;
    private PhraseViewModel vm;
    private Button rewardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.phrase_fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PhraseViewModelFactory creates the view model, and it is scoped to this fragment, so it
        // outlives view recreation.
        vm = new ViewModelProvider(this, new PhraseViewModelFactory()).get(PhraseViewModel.class);
        // The idioms come from the phrase_idioms array and are set on every view creation.
        vm.setIdioms(Arrays.asList(getResources().getStringArray(R.array.phrase_idioms)));
        BaseQuickAdapter<String, BaseViewHolder> idioms = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.phrase_item_idiom, vm.idioms) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String idiom) {
                // solved is indexed by the same adapter position as the list.
                boolean solved = vm.solved.get(holder.getAdapterPosition());
                // An unsolved idiom keeps its first character and everything from the third
                // onward, with the second replaced by □: "ABCD" shows as "A□CD".
                holder.setText(R.id.phrase_idiom, solved ? idiom : idiom.charAt(0) + "□" + idiom.substring(2));
                // The position is read at click time, not bind time, so a holder reused after a
                // move still solves the item it currently shows.
                holder.itemView.setOnClickListener(v -> vm.solve(holder.getAdapterPosition()));
            }
        };
        adapter = idioms;
        binding.phraseList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.phraseList.setAdapter(adapter);
        // This button is not added to the layout here; it is only reachable through getAdView, and
        // its text is set there.
        rewardView = new Button(requireContext());
        rewardView.setOnClickListener(v -> {
            // The loading view is shown before the request; hideLoading is the public way to clear
            // it.
            showLoading();
            vm.receiveReward();
        });
        // Closing the reward panel only hides its container and leaves any pending reward in the
        // view model.
        binding.closeButton.setOnClickListener(v -> binding.rewardContainer.setVisibility(View.GONE));
        // All three observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed and are attached again with the new view.
        vm.solvedCount.observe(getViewLifecycleOwner(), new AdDialogObserver<>(this));
        vm.itemChanged.observe(getViewLifecycleOwner(), new ItemChangeObserver<>(this));
        vm.rewardState.observe(getViewLifecycleOwner(), new RewardStateObserver<>(this));
    }

    public PhraseBinding getBinding() {
        return binding;
    }

    /** The pending reward, to be claimed. */
    public View getAdView() {
        // Without a pending reward the button keeps whatever text it last had.
        if (vm.pendingReward != null) {
            rewardView.setText("领取 +" + RalnotixStrategy.getInstance().formatMoney(vm.pendingReward.money) + "元");
        }
        return rewardView;
    }

    /** The reward video was watched to its end (its REWARD, shown or skipped in audit mode): its reward is offered. */
    public void offerReward() {
        vm.offerReward();
    }

    public void showLoading() {
        binding.phraseLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.phraseLoading.setVisibility(View.GONE);
    }
}
