/*
 * Ordered ad lifecycle states. The declaration order is load, show and interaction, then the
 * failures. isAtLeast and toPublicStatus both depend on ordinals, so reordering changes their
 * results.
 */
package app.ad.callback.status;

import ad.manager.status.model.AdEvent;
import kotlin.jvm.internal.Intrinsics;

public enum AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    LOAD_FAILED,
    SHOW_FAILED,
    ERROR,
    ;

    public final boolean isAtLeast(AdStatus AdStatus) {
        Intrinsics.checkNotNullParameter(AdStatus, "adStatus");
        // For example, CLOSE.isAtLeast(LOAD_END) is true because 8 >= 4; the failure states sort
        // last, so each of them is at least CLOSE.
        return compareTo(AdStatus) >= 0;
    }

    public final AdEvent toPublicStatus() {
        // LOAD_START (1) and LOADING (2) fall through to null, and the three failure states all
        // map to ERROR.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return AdEvent.NORMAL;
        }
        if (ordinal == 3) {
            return AdEvent.LOAD_SUCCESS;
        }
        if (ordinal == 4) {
            return AdEvent.LOAD_END;
        }
        if (ordinal == 5) {
            return AdEvent.SHOW_SUCCESS;
        }
        if (ordinal == 6) {
            return AdEvent.CLICK;
        }
        if (ordinal == 7) {
            return AdEvent.REWARD;
        }
        if (ordinal == 8) {
            return AdEvent.CLOSE;
        }
        if (ordinal == 9 || ordinal == 10 || ordinal == 11) {
            return AdEvent.ERROR;
        }
        return null;
    }
}
