/*
 * Stand-in for the brilavan extensions module (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards, which it only counts, as the track module's stand-in does.
 */
package com.brilavan.extensions;

import com.brilavan.track.TrackManager;

public class ExtentionManager extends TrackManager {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }
}
