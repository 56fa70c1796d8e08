/*
 * Wraps a frame layout as an ad slot whose container is that same layout.
 */
package com.ads.view;

import android.widget.FrameLayout;

import com.ads.core.loader.manager.slot.AdSlot;

/**
 * Ad slots of views.
 */
public final class AdSlots {
    private AdSlots() {
    }

    public static AdSlot fromContainer(FrameLayout container) {
        return new AdSlot(container);
    }
}
