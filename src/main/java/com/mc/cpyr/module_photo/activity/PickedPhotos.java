package com.mc.cpyr.module_photo.activity;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photos picked from the gallery, copied to files the app can read by path.
 */
public final class PickedPhotos {
    private PickedPhotos() {
    }

    /** Copies the picked photo at uri into the cache and returns the copy's path. */
    public static String copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
