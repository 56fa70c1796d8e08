package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    /** ImageManager finds the loader routed at /image_biz/api and the picture from the server lands in the view. */
    @Test
    public void loadsServerImageIntoView() throws Exception {
        String url = StubServer.start() + "/wallpaper/img/sea.png";
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 90, 160);
        assertTrue(ImageManager.loadImage$default(ImageManager.getInstance(), view, url, 0, 0, 0, 28));
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(view.getDrawable());
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(90, bitmap.getWidth());
    }
}
