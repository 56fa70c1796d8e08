package com.mc.cpyr.lib_common.ad;

import com.app.core.util.Consumer;

import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.callback.status.AdStatus;
import kotlin.jvm.functions.Function1;

/**
 * Hands each ad result's status, as the ad layer names it, to a block.
 */
public final class AdCallbackWrapper implements Consumer<AdResult<AdItem>> {
    private final Function1<AdStatus, ?> block;

    public AdCallbackWrapper(Function1<AdStatus, ?> block) {
        this.block = block;
    }

    @Override
    public void accept(AdResult<AdItem> result) {
        block.invoke(AdStatus.valueOf(result.status.name()));
    }
}
