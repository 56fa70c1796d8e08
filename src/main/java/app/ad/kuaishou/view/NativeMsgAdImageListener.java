/*
 * Picture-loader callback that fills a NativeMsgView's oO00ooo0 image and reports the outcome to
 * its ADParam. On success it sets the bitmap, then calls adParam.oo0Ooo00(). On failure it passes
 * the loader's message to adParam.oOoOOO0 without touching the view.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeMsgView;
import com.brilavan.core.common.img.PictureLoader;

public class NativeMsgAdImageListener implements PictureLoader.PictureBitmapListener {

    public final ADParam adParam;

    public final NativeMsgView view;

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.view.oO00ooo0.setImageBitmap(bitmap);
        this.adParam.oo0Ooo00();
    }

    public NativeMsgAdImageListener(NativeMsgView nativeMsgView, ADParam aDParam) {
        this.view = nativeMsgView;
        this.adParam = aDParam;
    }

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadFail(String str, String str2) {
        // The first argument is empty and the loader's reason is appended, so a reason of
        // "timeout" gives "Image load failed,timeout".
        this.adParam.oOoOOO0("", "Image load failed," + str2);
    }
}
