/*
 * Contract for image-loading backends; ImageManager implements it by forwarding both calls to a
 * backend that ARouter resolves.
 */
package image.loader;

import android.widget.ImageView;

public interface ImageLoader {
    boolean displayImage(ImageView imageView, Object content, int placeholder, int error, int width, int height);

    boolean loadImage(ImageView imageView, Object content, int placeholder, int error, int width, int height);
}
