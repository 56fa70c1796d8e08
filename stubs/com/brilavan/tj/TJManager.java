/*
 * Stand-in for the brilavan TJ statistics module (not served): only the lifecycle calls of
 * every module (SdkModule).
 */
package com.brilavan.tj;

import com.brilavan.core.common.SdkModule;

public class TJManager extends SdkModule {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }
}
