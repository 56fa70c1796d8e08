/*
 * Stand-in for the brilavan core SDK's native core (libevtevel, not served) (no native state).
 */
package com.brilavan.core.kinetic.jni;

import com.brilavan.core.kinetic.api.CoreManager;

public class CoreNative {
    public static void init() {
    }

    public static void nativeSetActive(int value) {
    }

    public static void nativeUpdateMMChl() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static String nativeGetGameCfg() {
        return CoreManager.getInstance().xyxConfig.text;
    }
}
