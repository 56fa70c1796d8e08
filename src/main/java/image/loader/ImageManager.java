/*
 * Image facade that gets its ImageLoader backend from ARouter's "/image_biz/api" route and
 * forwards displayImage and loadImage to it. Both calls return false when no backend exists. Each
 * obtains the backend through getImageApi$default, which writes an Android log line and returns
 * null when getApi has nothing. A Kotlin-style $default helper fills omitted loadImage arguments
 * from a bit mask. One instance is shared through a lazy holder.
 */
package image.loader;

import android.util.Log;
import android.widget.ImageView;

import com.app.core.base.BaseApiManager;
import com.app.core.util.Consumer;

public final class ImageManager extends BaseApiManager implements ImageLoader {
    public static final ImageManager Companion = null;
    public static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy(ImageManagerInitializer.instance);

    public static final ImageManager getInstance() {
        return (ImageManager) lazyInstance.getValue();
    }

    public ImageManager() {
    }

    // Fills in defaults for the flagged arguments; the placeholder is also passed as the error image.
    public static boolean loadImage$default(ImageManager imageManager, ImageView imageView, Object content, int placeholder, int width, int height, int mask) {
        // Example: mask 0x18 with placeholder 5, width 100 and height 200 gives loadImage(view,
        // content, 5, 5, 0, 0). Bits 4, 8 and 0x10 zero the placeholder, the width and the height.
        if ((mask & 4) != 0) {
            placeholder = 0;
        }
        int resolvedWidth = (mask & 8) != 0 ? 0 : width;
        int resolvedHeight = (mask & 0x10) != 0 ? 0 : height;
        return imageManager.loadImage(imageView, content, placeholder, placeholder, resolvedWidth, resolvedHeight);
    }

    public static ImageLoader getImageApi$default(ImageManager imageManager, Consumer consumer, int mask) {
        int unusedMask = mask & 1;
        ImageLoader api = (ImageLoader) imageManager.getApi();
        if (api == null) {
            Log.i("ImageManager", "show error: 接口未实现");
            api = null;
        }
        return api;
    }

    @Override
    public boolean loadImage(ImageView imageView, Object content, int placeholder, int error, int width, int height) {
        ImageLoader api = getImageApi$default(this, null, 1);
        if (api != null) {
            return api.loadImage(imageView, content, placeholder, error, width, height);
        }
        return false;
    }

    @Override
    public Object createApi() {
        Object api = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/image_biz/api").navigation();
        // Null, and any object that does not implement ImageLoader, becomes null, so the
        // forwarding methods return false.
        return (ImageLoader) (!(api instanceof ImageLoader) ? null : api);
    }

    @Override
    public boolean displayImage(ImageView imageView, Object content, int placeholder, int error, int width, int height) {
        ImageLoader api = getImageApi$default(this, null, 1);
        if (api != null) {
            return api.displayImage(imageView, content, placeholder, error, width, height);
        }
        return false;
    }
}
