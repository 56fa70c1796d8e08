/*
 * Stand-in for the brilavan ad SDK (not served): a native ad a platform adapter filled in.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.common.ADParam;

public class NativeAdData extends NativeData {
    public final Context context;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public View mediaView;
    public Bitmap bigBitmap;

    public NativeAdData(Context context, ADParam param) {
        this.context = context;
        this.mADParam = param;
    }

    @Override
    public String o0OoOoO0() {
        return mTitle;
    }

    @Override
    public String O00Oo0O() {
        return mDesc;
    }

    @Override
    public String o0000oo() {
        return mButtonText;
    }

    @Override
    public View ooOOOO() {
        return mediaView;
    }
}
