/*
 * Stand-in for the brilavan ad SDK (not served): the frame of a native interstitial's picture.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {
    public RatioFrameLayout(Context context) {
        super(context);
    }
}
