/*
 * Picture-loader callback for a NativeBannerView. When the picture arrives, its bitmap goes into
 * the view's oOoOo0O0 image. When the load fails, that image is hidden instead. The view is fixed
 * at construction and shared by both callbacks.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.nat.NativeBannerView;
import com.brilavan.core.common.img.PictureLoader;

public class NativeBannerImageListener implements PictureLoader.PictureBitmapListener {

    public final NativeBannerView view;

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadFail(String str, String str2) {
        // A failed banner picture leaves no gap.
        this.view.oOoOo0O0.setVisibility(View.GONE);
    }

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.view.oOoOo0O0.setImageBitmap(bitmap);
    }

    public NativeBannerImageListener(NativeBannerView nativeBannerView) {
        this.view = nativeBannerView;
    }
}
