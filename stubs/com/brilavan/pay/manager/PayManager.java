/*
 * Stand-in for the brilavan pay module (unpaid: it takes part in no purchase) (not served): only the
 * lifecycle calls of every module (SdkModule).
 */
package com.brilavan.pay.manager;

import com.brilavan.core.common.SdkModule;

public class PayManager extends SdkModule {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
