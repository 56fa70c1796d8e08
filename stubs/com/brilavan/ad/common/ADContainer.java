/*
 * Stand-in for the brilavan ad SDK (not served): where the SDK puts ad views.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.view.View;

public interface ADContainer {
    void addADView(View view, String containerName);

    Activity getActivity();
}
