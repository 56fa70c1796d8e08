/*
 * Stand-in for the appunion (Evtevel) ad SDK (not served): the media view of a native ad, holding its player.
 */
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /** The player. */
    public IJKVideoView o0ooooo;

    public MediaView(Context context) {
        super(context);
        o0ooooo = new IJKVideoView(context);
        addView(o0ooooo, new LayoutParams(-1, -1));
    }

    public void setVoiceOpen(boolean open) {
        if (o0ooooo != null) {
            o0ooooo.setVolume(open ? 1 : 0, open ? 1 : 0);
        }
    }
}
