/*
 * Tests ChangeBgEditViewModel.compress, which reports through the compressState LiveData. The
 * compress helper observes it forever, collecting every value, then starts compression of a file
 * path with a rotation and flip. It waits for two values, a null first and then a wrapper whose
 * data it returns. The cases cover a 600×400 JPEG turned a quarter turn, a tiny JPEG that is used
 * from its own path, and a missing file that still yields an image with no bitmap. Each test gets
 * fresh fields, so states starts empty.
 */
package editor.bgchange.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ad.dialog.launch.ImageSource;
import app.base.lib.common.core.livedata.wrapper.DataWrapper;
import app.camera.Await;
import app.camera.TestPhotos;
import app.magic.dialog.launch.model.CompressedImage;

@RunWith(RobolectricTestRunner.class)
public class ChangeBgEditViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChangeBgEditViewModel viewModel = new ChangeBgEditViewModel();
    private final List<DataWrapper<CompressedImage>> states = new ArrayList<>();

    private CompressedImage compress(File photo, int rotation, int flip) {
        // The observer is attached before compress runs, so the first value, a null, is collected
        // rather than missed.
        viewModel.compressState.observeForever(states::add);
        viewModel.compress(app, photo.getPath(), rotation, flip);
        // Compression finishes asynchronously; waiting for exactly two values keeps the reads
        // below from running before the result is posted.
        Await.until(() -> states.size() == 2);
        assertNull(states.get(0));
        // A null second value is returned as null rather than unwrapped.
        return states.get(1) == null ? null : states.get(1).data;
    }

    /** Turned by -rotation: a quarter turn swaps the sides; the JPEG goes along as Base64. */
    @Test
    public void rotatesAndEncodesThePhoto() throws Exception {
        // Rotation 90 swaps the sides, so 600×400 comes back 400×600; flip 1 is passed along, but
        // its effect on the pixels is not asserted.
        CompressedImage image = compress(TestPhotos.jpeg(app.getCacheDir(), 600, 400), 90, 1);
        assertEquals(400, image.bitmap.getWidth());
        assertEquals(600, image.bitmap.getHeight());
        assertSame(ImageSource.BACK_CHILDHOOD, image.type);
        // Decoding img back into a bitmap shows that it holds the rotated JPEG: width 400, not the
        // original 600.
        byte[] jpeg = Base64.decode(image.img, Base64.DEFAULT);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(400, decoded.getWidth());
        assertTrue(new File(image.path).getParentFile().getPath().endsWith("fenriZa"));
    }

    /** A small photo is not recompressed: the picked file itself is used. */
    @Test
    public void keepsAPhotoUnder100KbAsItIs() throws Exception {
        File small = new File(app.getCacheDir(), "small.jpg");
        // A 40×30 JPEG is far below the size threshold in the test's name, so the view model keeps
        // the picked file's path.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(small)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CompressedImage image = compress(small, 0, 0);
        assertEquals(small.getPath(), image.path);
        assertEquals(40, image.bitmap.getWidth());
    }

    /** A photo that is gone gives no bitmap; the image is still posted, with nothing encoded. */
    @Test
    public void postsNoBitmapForAMissingPhoto() {
        // The file is never created, yet a result is still posted, so observers are not left
        // waiting.
        CompressedImage image = compress(new File(app.getCacheDir(), "gone.jpg"), 0, 0);
        assertNull(image.bitmap);
        assertEquals("", image.img);
    }
}
