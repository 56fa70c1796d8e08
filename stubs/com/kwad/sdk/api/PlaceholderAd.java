/*
 * Stand-in for the Kuaishou ad SDK (not served): the plain placeholder ad every request is filled
 * with, a solid view marked "Ad".
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlaceholderAd {
    static final int COLOR = Color.rgb(0xff, 0x8f, 0x00);

    private PlaceholderAd() {
    }

    /** A solid view with the "Ad" mark and the ad's kind in the middle. */
    static FrameLayout view(Context context, String kind) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(COLOR);
        TextView mark = new TextView(context);
        mark.setText("Ad " + kind);
        mark.setTextColor(Color.BLACK);
        mark.setGravity(Gravity.CENTER);
        view.addView(mark, new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    /** A text button on the placeholder, at the top right. */
    static TextView button(FrameLayout ad, String text) {
        TextView button = new TextView(ad.getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.DKGRAY);
        button.setPadding(24, 12, 24, 12);
        ad.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return button;
    }
}
