/*
 * Collects bitmaps for one native ad as the picture loader delivers them. It publishes the list to
 * the shared ImageCache once the list holds as many bitmaps as the ad's image list has entries.
 */
package app.ad.image;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.common.img.PictureLoader;

import java.util.List;

public class ImageLoadListener implements PictureLoader.PictureBitmapListener {

    public final ImageCache cache;
    public final List bitmaps;
    public final NativeData nativeData;
    public final ADParam param;

    public ImageLoadListener(ImageCache cache, List bitmaps, NativeData nativeData, ADParam param) {
        this.cache = cache;
        this.bitmaps = bitmaps;
        this.nativeData = nativeData;
        this.param = param;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        bitmaps.add(bitmap);
        // With three images, the put happens on the third success. A failed load leaves the count
        // short, so the list is not cached.
        if (bitmaps.size() == nativeData.mImageList.size()) {
            cache.bitmapsByAd.put(param, bitmaps);
        }
    }

    @Override
    public void onLoadFail(String url, String error) {
        param.oOoOOO0("", "Picture load failed.");
    }

}
