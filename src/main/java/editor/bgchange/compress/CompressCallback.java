/*
 * Receives Luban's compression callbacks for one CompressImageJob and turns them into view-model
 * state. On start and on error it launches a small job on the main dispatcher that clears
 * compressState and logs. On success it decodes the compressed file, shrinks, rotates and
 * optionally mirrors it, JPEG-encodes the result into Base64, and launches a job that posts the
 * bundled CompressedImage. The rotation and flip values come from the job that created this
 * callback.
 */
package editor.bgchange.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import top.zibin.luban.OnCompressListener;

import support.runtime.common.shared.RuntimeHelpers;

import app.base.lib.common.log.vlog.VLogFactory;

import ad.dialog.launch.ImageSource;
import app.magic.dialog.launch.model.CompressedImage;

/* compiled from: ChangeBgEditViewModel.kt */
public final class CompressCallback implements OnCompressListener {
    /**
     * The job that registered this callback. Its rotation and flip drive the bitmap transform, and
     * its view model owns the compressState that the launched jobs update.
     */
    public final CompressImageJob this$0;

    public CompressCallback(CompressImageJob compressImageJob) {
        this.this$0 = compressImageJob;
    }

    @Override
    public void onError(Throwable throwable) {
        // Launched on the main dispatcher so that compressState is written there, not on the
        // thread that reported the error.
        RuntimeHelpers.launchDefault(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, null, new OnErrorLogJob(this, throwable, null), 2, null);
    }

    @Override
    public void onSuccess(File file) {
        try {
            Bitmap bitmap;
            VLogFactory.scoped("magic:cam").log("compress img file suc -> path: " + (file != null ? file.getPath() : null) + " & size: " + (file != null ? Long.valueOf(file.length()) : null));
            int rotation = this.this$0.$rotation;
            int flip = this.this$0.$flip;
            // A null or missing file gives a null bitmap, and encoding and posting still go ahead
            // with it.
            if (file == null || !file.exists()) {
                bitmap = null;
            } else {
                Matrix matrix = new Matrix();
                // The angle is negated before rotating; for example, a rotation of 90 becomes
                // postRotate(-90).
                matrix.postRotate(-rotation);
                // The horizontal mirror is applied only when flip is exactly 0; any other value
                // leaves the image unmirrored.
                if (flip == 0) {
                    matrix.postScale(-1.0f, 1.0f);
                }
                Bitmap bitmapFromPath = BitmapFactory.decodeFile(file.getPath());
                // BitmapFactory returns null for a file it cannot decode. This check turns that
                // into an exception, which leaves onSuccess through the outer catch.
                Intrinsics.checkNotNullExpressionValue(bitmapFromPath, "bitmap");
                int width = bitmapFromPath.getWidth();
                int height = bitmapFromPath.getHeight();
                // Shrink in 20% steps until both sides fit within 2000px.
                while (height > 2000 || width > 2000) {
                    width = (int) (width * 0.8f);
                    height = (int) (height * 0.8f);
                }
                // preScale puts the scaling ahead of the rotation and mirror already on the
                // matrix, so the bitmap is shrunk first. In the 3000x2000 example both factors are
                // 0.64.
                matrix.preScale(width / (float) bitmapFromPath.getWidth(), height / (float) bitmapFromPath.getHeight());
                // With filtering on, the output takes the shrunk size, with width and height
                // swapped for a 90 or 270 degree rotation.
                bitmap = Bitmap.createBitmap(bitmapFromPath, 0, 0, bitmapFromPath.getWidth(), bitmapFromPath.getHeight(), matrix, true);
            }
            VLogFactory.scoped("magic:cam").log("imgBitmap w = : " + (bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null) + " & h =  " + (bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String encodeToString;
            try {
                if (bitmap != null) {
                    // JPEG at quality 100. When the bitmap is null nothing is written, so an empty
                    // byte array gets encoded.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }
                byteArrayOutputStream.flush();
                // Flag 0 is Base64.DEFAULT.
                encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            } catch (Throwable throwable) {
                // On failure the stream goes to closeFinally together with the throwable, and the
                // throwable is rethrown. The success path closes it with null just below, so the
                // stream is closed on both paths.
                try {
                    throw throwable;
                } finally {
                    RuntimeHelpers.closeFinally(byteArrayOutputStream, throwable);
                }
            }
            RuntimeHelpers.closeFinally(byteArrayOutputStream, null);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "ByteArrayOutputStream().…Base64.DEFAULT)\n        }");
            // Tagged with ImageSource.BACK_CHILDHOOD; the path is null when Luban passed no file.
            CompressedImage compressedImage = new CompressedImage(file != null ? file.getPath() : null, bitmap, encodeToString, ImageSource.BACK_CHILDHOOD);
            RuntimeHelpers.launchDefault(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, null, new OnSuccessPostJob(this, compressedImage, null), 2, null);
        } catch (Throwable undeclared) {
            // flush can throw a checked IOException, which onSuccess cannot declare. rethrow lets
            // any throwable, checked or not, leave unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onStart() {
        // The same main-dispatcher hop as onError, marking the start of compression.
        RuntimeHelpers.launchDefault(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, null, new OnStartLogJob(this, null), 2, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, and the declared
        // return never happens.
        throw (T) thrown;
    }
}
