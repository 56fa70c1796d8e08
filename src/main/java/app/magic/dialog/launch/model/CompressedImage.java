package app.magic.dialog.launch.model;

import android.graphics.Bitmap;

import ad.dialog.launch.ImageSource;

/**
 * A photo prepared for an effect: its file, the decoded bitmap, the JPEG as Base64 and the effect.
 */
public final class CompressedImage {
    public final String path;
    public final Bitmap bitmap;
    public final String img;
    public final ImageSource type;

    public CompressedImage(String path, Bitmap bitmap, String img, ImageSource type) {
        this.path = path;
        this.bitmap = bitmap;
        this.img = img;
        this.type = type;
    }
}
