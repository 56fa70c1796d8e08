/*
 * Stand-in for the brilavan ad SDK (not served): the handle of one load of an ad position. It
 * waits (in ADManager) for the position's next loaded ADParam, and reports that param's events to
 * its StatusListener.
 */
package com.brilavan.ad.common;

import app.ad.manager.AdResult;

public class ADRender {
    /** The ad position. */
    public String o0000oo;
    /** The result of ADNative.loadAD for the position. */
    public int o0OoOoO0;
    public StatusListener ooOOOO;
    /** The loaded param, once handed over. */
    public ADParam O00Oo0O;
    /** Showing. */
    public boolean o0ooooo;
    /** Closed. */
    public boolean oO0OO0O;

    public ADRender(String position) {
        this.o0000oo = position;
        ADManager.getInstance().waitFor(this);
    }

    /** Takes the param as this render's ad; a param already loaded is reported at once. */
    public void o0000oo(ADParam param) {
        ADManager.getInstance().cancel(this);
        O00Oo0O = param;
        param.render = this;
        if (param.o0ooooo_4 == ADParam.STATUS_LOADED && ooOOOO != null) {
            ooOOOO.onLoaded();
            ooOOOO.onLoadEnd(true);
        }
    }

    /** Stops waiting for a param. */
    public void ooOOOO() {
        ADManager.getInstance().cancel(this);
    }

    public interface StatusListener {
        void onLoading();

        void onLoaded();

        void onLoadError(AdResult result);

        void onLoadEnd(boolean success);

        void onShow();

        void onOpenError(AdResult result);

        void onClicked();

        void onReward();

        void onClose();
    }
}
