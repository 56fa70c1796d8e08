/*
 * Stand-in for the brilavan ad SDK (not served): the SDK's small native banner, its icon loaded
 * through the app's NativeBannerImageListener.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.core.common.img.PictureLoader;

import app.ad.kuaishou.view.NativeBannerImageListener;

public class NativeBannerView extends FrameLayout {
    /** The icon. */
    public final ImageView oOoOo0O0;

    public NativeBannerView(Context context, NativeData data) {
        super(context);
        oOoOo0O0 = new ImageView(context);
        addView(oOoOo0O0, new LayoutParams(-1, -2));
        if (data.mIconUrl != null) {
            PictureLoader.o0000oo().O00Oo0O(context, data.mIconUrl, new NativeBannerImageListener(this));
        }
    }
}
