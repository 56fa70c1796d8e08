/*
 * Maps each ad parameter object to the list of bitmaps loaded for it. ImageLoadListener adds an
 * entry once all of an ad's images have arrived.
 */
package app.ad.image;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;

import java.util.HashMap;
import java.util.List;

public class ImageCache {

    public HashMap<ADParam, List<Bitmap>> bitmapsByAd;

    public static ImageCache instance;

    public ImageCache() {
        // Allocated and discarded; never stored.
        new HashMap<>();
        bitmapsByAd = new HashMap<>();
    }

}
