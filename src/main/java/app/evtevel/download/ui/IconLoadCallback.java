/*
 * Puts a loaded icon bitmap into the NativeVideoAd's icon view, falling back to the ad item's logo
 * bitmap when loading fails.
 */
package app.evtevel.download.ui;

import android.graphics.Bitmap;

import app.evtevel.ImageLoader;

public class IconLoadCallback implements ImageLoader.ImageLoadCallback {

    public final NativeVideoAd adController;

    public IconLoadCallback(NativeVideoAd controller) {
        adController=controller;
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {
        adController.iconView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFail() {
        adController.iconView.setImageBitmap(adController.adItem.logoBitmap);
    }
}
