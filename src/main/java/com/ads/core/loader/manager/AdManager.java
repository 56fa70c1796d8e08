package com.ads.core.loader.manager;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.core.util.Consumer;
import com.ads.core.loader.manager.result.AdResult;
import com.ads.core.loader.manager.slot.AdSlot;
import com.ads.view.options.AdLoadOptions;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;

/**
 * Loads a feed ad of a position into a slot and reports its states. Offline, the ad network's
 * stand-in fills the slot with a plain "广告" view at once (loaded, shown); a tap on it is a click.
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
        AdApi.getRecorder().recordRequest(name);
        TextView ad = new TextView(slot.container.getContext());
        ad.setText("广告 " + name);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(160);
        ad.setBackgroundColor(0xFFE0E0E0);
        ad.setTextColor(0xFF424242);
        ad.setOnClickListener(v -> callback.accept(new AdResult(AdEvent.CLICK)));
        slot.container.removeAllViews();
        slot.container.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        callback.accept(new AdResult(AdEvent.LOAD_SUCCESS));
        callback.accept(new AdResult(AdEvent.SHOW_SUCCESS));
    }
}
