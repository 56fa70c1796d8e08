package app.evtevel;

import android.content.Context;
import android.graphics.Bitmap;

import com.brilavan.core.common.img.PictureLoader;

/**
 * Loads a self-run ad's picture from its URL through the core SDK's picture loader (off the main
 * thread); the callback gets the bitmap, or the failure, on the main thread.
 */
public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageLoadCallback callback) {
        PictureLoader.o0000oo().O00Oo0O(context, url, new PictureLoader.PictureBitmapListener() {
            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                callback.onLoadSuccess(bitmap);
            }

            @Override
            public void onLoadFail(String url, String msg) {
                callback.onLoadFail();
            }
        });
    }

    public interface ImageLoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFail();
    }
}
