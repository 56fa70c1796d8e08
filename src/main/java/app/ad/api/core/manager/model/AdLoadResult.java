package app.ad.api.core.manager.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of a native ad handed to a ViewFactory: texts, media view, type (1 single image, 2
 * image group, 3 video, 4 other), images, button, icon, logo. viewListCallback registers the views
 * that take clicks; removeViewClickListener removes the ad.
 */
public class AdLoadResult {
    public final String title;
    public final String desc;
    public final View mediaView;
    public final int type;
    public final List<String> images;
    public final String button;
    public final String iconUrl;
    public final Bitmap logo;
    public Function1<? super List<? extends View>, Unit> viewListCallback;
    public View.OnClickListener removeViewClickListener;

    public AdLoadResult(String title, String desc, View mediaView, int type, List<String> images, String button,
            String iconUrl, Bitmap logo, Function1<? super List<? extends View>, Unit> viewListCallback,
            View.OnClickListener removeViewClickListener) {
        this.title = title;
        this.desc = desc;
        this.mediaView = mediaView;
        this.type = type;
        this.images = images;
        this.button = button;
        this.iconUrl = iconUrl;
        this.logo = logo;
        this.viewListCallback = viewListCallback;
        this.removeViewClickListener = removeViewClickListener;
    }

    /** The same with the callbacks left for later (set after the view is laid out). */
    public AdLoadResult(String title, String desc, View mediaView, int type, List<String> images, String button,
            String iconUrl, Bitmap logo, Function1<? super List<? extends View>, Unit> viewListCallback,
            View.OnClickListener removeViewClickListener, int defaults) {
        this(title, desc, mediaView, type, images, button, iconUrl, logo, viewListCallback, removeViewClickListener);
    }

    @Override
    public String toString() {
        return "AdLoadResult(title=" + title + ", type=" + type + ", button=" + button + ")";
    }
}
