package app.evtevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a self-run ad's picture from its URL off the main thread; the callback gets the bitmap, or
 * the failure, on the main thread.
 */
public class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageLoadCallback callback) {
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // no picture: the failure below
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result != null) {
                    callback.onLoadSuccess(result);
                } else {
                    callback.onLoadFail();
                }
            });
        });
    }

    public interface ImageLoadCallback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFail();
    }
}
