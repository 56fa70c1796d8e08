/*
 * Checks that ImageManager's singleton loads a picture from the stub server into an ImageView laid
 * out at 90×160, and that the bitmap it sets matches the view's 90-pixel width.
 */
package image.loader;

import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    /** ImageManager finds the loader routed at /image_biz/api and the picture from the server lands in the view. */
    @Test
    public void loadsServerImageIntoView() throws Exception {
        String url = StubServer.start() + "/wallpaper/img/sea.png";
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Giving the view a 90×160 size before loading is what the 90-pixel bitmap width below is
        // checked against.
        view.layout(0, 0, 90, 160);
        // loadImage$default is Kotlin's default-argument bridge; the mask 28 sets bits 2, 3 and 4,
        // so the three zeros are replaced by their defaults.
        assertTrue(ImageManager.loadImage$default(ImageManager.getInstance(), view, url, 0, 0, 0, 28));
        // Loading is asynchronous; waitFor polls until a BitmapDrawable has been set.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(90, bitmap.getWidth());
    }
}
