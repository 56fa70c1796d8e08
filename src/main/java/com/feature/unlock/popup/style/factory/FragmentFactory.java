package com.feature.unlock.popup.style.factory;

import androidx.fragment.app.Fragment;

import com.feature.unlock.core.flow.model.style.LkStyle;
import com.feature.unlock.popup.builder.PopupBuilder;
import com.feature.unlock.reward.callback.RewardCallback;

/**
 * A style of unlock popup: how its window is laid out, and its content.
 */
public interface FragmentFactory {
    void configure(PopupBuilder builder);

    Fragment createFragment(LkStyle lkStyle, RewardCallback rcb);
}
