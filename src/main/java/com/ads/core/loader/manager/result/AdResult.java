package com.ads.core.loader.manager.result;

import ad.manager.status.model.AdEvent;

/**
 * A state an ad being loaded or shown reached.
 */
public final class AdResult {
    public final AdEvent status;

    public AdResult(AdEvent status) {
        this.status = status;
    }
}
