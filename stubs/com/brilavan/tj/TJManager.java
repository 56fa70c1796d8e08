/*
 * Stand-in for the brilavan TJ statistics module (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards, which it only counts, as the track module's stand-in does.
 */
package com.brilavan.tj;

import com.brilavan.track.TrackManager;

public class TJManager extends TrackManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }
}
