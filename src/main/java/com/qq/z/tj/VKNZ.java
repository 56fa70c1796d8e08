package com.qq.z.tj;

import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.jni.ADNative;

import app.ad.image.AdConfigListener;
import app.ad.image.AdEventListener;

/**
 * The app's ad init helper: hears the ad config result (then loads the platforms' sources) and the
 * ad events (a clicked splash closes, an opened feed ad closes the banner).
 */
public class VKNZ {
    /** The log tag. */
    public String o0ooooo_4 = "VKNZ";

    public void init() {
        ADNative.setADConfigCallback(new AdConfigListener(this));
        ADManager.getInstance().ooOOOO.add(new AdEventListener(this));
    }
}
