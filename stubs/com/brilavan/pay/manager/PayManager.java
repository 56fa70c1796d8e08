/*
 * Stand-in for the brilavan pay module (unpaid: it takes part in no purchase) (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards, which it only counts, as the track module's stand-in does.
 */
package com.brilavan.pay.manager;

import com.brilavan.track.TrackManager;

public class PayManager extends TrackManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
