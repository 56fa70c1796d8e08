/*
 * Stand-in for the brilavan core SDK (not served): loads a picture from a URL off the main thread
 * and hands the bitmap (or the failure) to the listener on the main thread.
 */
package com.brilavan.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureLoader {
    private static final PictureLoader INSTANCE = new PictureLoader();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PictureLoader o0000oo() {
        return INSTANCE;
    }

    public void O00Oo0O(Context context, String url, PictureBitmapListener listener) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            String error = "no picture";
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            Bitmap result = bitmap;
            String message = error;
            main.post(() -> {
                if (result != null) {
                    listener.onLoadSuccess(url, result);
                } else {
                    listener.onLoadFail(url, message);
                }
            });
        });
    }

    public interface PictureBitmapListener {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String msg);
    }
}
