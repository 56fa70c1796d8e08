package app.ad.callback.status;

import app.ad.api.core.model.status.type.AdState;
import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Declaration order is significant: isAtLeast and toPublicStatus both depend on ordinals, so
 * inserting or reordering constants changes their results.
 */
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

    /**
     * True when this constant is declared at or after the argument. For example,
     * CLOSE.isAtLeast(CLICK) is true, and every failure state is at least every success state.
     */
    public final boolean isAtLeast(AdStatus AdStatus) {
        oOoOo0O0.o0ooooo(AdStatus, "adStatus");
        return compareTo(AdStatus) >= 0;
    }

    public final AdState toPublicStatus() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return AdState.NORMAL;
        }
        if (ordinal == 3) {
            return AdState.LOAD_SUCCESS;
        }
        if (ordinal == 4) {
            return AdState.LOAD_END;
        }
        if (ordinal == 5) {
            return AdState.SHOW_SUCCESS;
        }
        if (ordinal == 6) {
            return AdState.CLICK;
        }
        if (ordinal == 7) {
            return AdState.REWARD;
        }
        if (ordinal == 8) {
            return AdState.CLOSE;
        }
        // LOAD_FAILED, SHOW_FAILED and ERROR all collapse to ERROR. LOAD_START and LOADING have no
        // public state and map to null.
        if (ordinal == 9 || ordinal == 10 || ordinal == 11) {
            return AdState.ERROR;
        }
        return null;
    }
}
