package image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The image loader ImageManager finds at "/image_biz/api": loads a URL, file, uri or resource
 * into the view with Glide, with the placeholder and error images given (0 for none) and the
 * size given (0 for the view's).
 */
@Route(path = "/image_biz/api")
public final class GlideImageLoader implements ImageLoader, IProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean displayImage(ImageView imageView, Object content, int placeholder, int error, int width, int height) {
        return loadImage(imageView, content, placeholder, error, width, height);
    }

    @Override
    public boolean loadImage(ImageView imageView, Object content, int placeholder, int error, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(content);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
        return true;
    }
}
