/*
 * Picture-loader callback that builds the image of a NewNativePlaqueView. On success it wraps the
 * bitmap in a RatioImageView, adds it to the given RatioFrameLayout, sets o0oooo0O to true and
 * calls O00Oo0O(). On failure it sets o0oooo0O to false and reports code "-13" with the loader's
 * message through O00ooo0O.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NewNativePlaqueView;
import com.brilavan.ad.nat.RatioFrameLayout;
import com.brilavan.core.common.img.PictureLoader;

public class PlaqueImageListener implements PictureLoader.PictureBitmapListener {

    public final RatioFrameLayout layout;

    public final NewNativePlaqueView view;

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadSuccess(String str, Bitmap bitmap) {
        RatioImageView ratioImageView = new RatioImageView(this.view.o0ooooo_4);
        // The ratio is width over height: a 600x300 bitmap gives 2.0, so the view is measured half
        // as tall as it is wide.
        ratioImageView.setRatio(((float) bitmap.getWidth()) / ((float) bitmap.getHeight()));
        ratioImageView.setImageBitmap(bitmap);
        this.layout.addView(ratioImageView, new FrameLayout.LayoutParams(-1, -1));
        this.view.o0oooo0O = true;
        this.view.O00Oo0O();
        Log.i("ADDefine", "load img Success");
    }

    public PlaqueImageListener(NewNativePlaqueView newNativePlaqueView, RatioFrameLayout ratioFrameLayout) {
        this.view = newNativePlaqueView;
        this.layout = ratioFrameLayout;
    }

    @Override // com.brilavan.core.common.img.PictureLoader.PictureBitmapListener
    public void onLoadFail(String str, String str2) {
        this.view.o0oooo0O = false;
        this.view.O00ooo0O.o0OoOoOo("-13", str2);
        Log.i("ADDefine", "load img failed: msg");
    }
}
