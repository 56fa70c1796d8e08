/*
 * Stand-in for the brilavan extensions module (not served): the lifecycle calls of every module
 * (SdkModule); its init loads the privacy agreement.
 */
package com.brilavan.extensions;

import com.brilavan.core.common.SdkModule;
import com.brilavan.core.kinetic.extensions.Agreement;

public class ExtentionManager extends SdkModule {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init() {
        super.init();
        Agreement.INSTANCE.load();
    }
}
