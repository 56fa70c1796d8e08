/*
 * Receives the icon load that NativeBannerView2.bind starts when the ad has neither a media view
 * nor a big bitmap. On success it shows the bitmap in the banner's largeImage; on failure it hides
 * that view.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.core.common.img.PictureLoader;

public class BannerImageListener implements PictureLoader.PictureBitmapListener {
    public final NativeBannerView2 banner;

    public BannerImageListener(NativeBannerView2 banner) {
        this.banner = banner;
    }

    @Override
    public void onLoadSuccess(String s, Bitmap bitmap) {
        banner.largeImage.setImageBitmap(bitmap);
        banner.largeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFail(String s, String s1) {
        banner.largeImage.setVisibility(View.GONE);
    }
}
