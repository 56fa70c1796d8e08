package com.module.wallpaper.main;

import app.ad.callback.status.AdStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The video picker's ad status block: the ad shows in its slot and its status needs no action.
 */
public final class AdLoadBlock implements Function1<AdStatus, Unit> {
    public static final AdLoadBlock INSTANCE = new AdLoadBlock();

    @Override
    public Unit invoke(AdStatus status) {
        return Unit.INSTANCE;
    }
}
