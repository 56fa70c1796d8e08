package com.ads.core.loader.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.module.ad.container.ViewContainer;
import com.app.core.util.Consumer;
import com.ads.core.loader.manager.result.AdResult;
import com.ads.core.loader.manager.slot.AdSlot;
import com.ads.view.options.AdLoadOptions;

/**
 * Loads the ad of a position into a slot and reports its states: the app's ad layer
 * (ad.manager.AdManager) shows the position's ad, as the ad config has it, in the slot's container.
 * Nothing is loaded for an owner already destroyed.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(String name, AdSlot slot, LifecycleOwner owner, AdLoadOptions options, Consumer<AdResult> callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ad.manager.AdManager.getInstance().loadAdWithContainer(name, new ViewContainer(slot.container), owner,
                result -> callback.accept(new AdResult(result.status)));
    }
}
