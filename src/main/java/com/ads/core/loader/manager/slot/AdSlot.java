package com.ads.core.loader.manager.slot;

import android.view.ViewGroup;

/**
 * Where an ad is shown: its container.
 */
public final class AdSlot {
    public final ViewGroup container;

    public AdSlot(ViewGroup container) {
        this.container = container;
    }
}
