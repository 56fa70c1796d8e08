/*
 * Picture-loader callback for a NativeMsgView's oOoOo0O0 image: a loaded bitmap is set on it, and
 * a failed load hides it. Unlike NativeMsgAdImageListener, it reports nothing to an ADParam.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.nat.NativeMsgView;
import com.brilavan.core.common.img.PictureLoader;

public class NativeMsgImageListener implements PictureLoader.PictureBitmapListener {

    public final NativeMsgView view;

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadFail(String str, String str2) {
        // After a failed load the image takes no layout space.
        this.view.oOoOo0O0.setVisibility(View.GONE);
    }

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.view.oOoOo0O0.setImageBitmap(bitmap);
    }

    public NativeMsgImageListener(NativeMsgView view2) {
        this.view = view2;
    }
}
