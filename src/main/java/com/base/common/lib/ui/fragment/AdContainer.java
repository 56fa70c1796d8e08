package com.base.common.lib.ui.fragment;

/**
 * A screen that shows an ad fragment and is told when the ad is done.
 */
public interface AdContainer {
    void onAdFinished();
}
