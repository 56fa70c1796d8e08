/*
 * Robolectric tests for the photo module's camera flow. They cover PhotoPreviewActivity opened
 * through the ARouter route /photo/preview, with its flash, lens switch, beauty slider and
 * capture, then the gallery pick through PhotoGalleryActivity and the toast for a denied
 * permission. Robolectric records started activities but does not launch them, so each test reads
 * the started intent from the application's shadow and builds the next activity from it.
 * Permissions are granted or denied on that shadow before the activity is built.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_photo.activity.PhotoGalleryActivity;
import com.mc.cpyr.module_photo.activity.PhotoPictureActivity;
import com.mc.cpyr.module_photo.activity.PhotoPreviewActivity;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;
import com.photoapp.lib.camera.core.CameraParam;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;
import app.camera.Await;
import app.camera.TestPhotos;
import app.camera.TestRouter;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {

    /** The camera page of an effect: flash, lens, beauty, and a capture saved and shown on the picture page. */
    @Test
    public void capturesThePictureAndOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.useCurrentApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The age-change source decides the page title and the age_count value checked below.
        AdSourceTracker.INSTANCE.setSource(ImageSource.AGE_CHANGE);
        ARouter.getInstance().build("/photo/preview").navigation(app);
        PhotoPreviewActivity page = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        CameraPreviewFragment camera = (CameraPreviewFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.photoPreviewContainer);
        assertEquals("变老魔法", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // age_count is read from the default MMKV store with 1 as the fallback, and after the page
        // opens it must be 2.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("age_count", 1));
        TextureView preview = page.findViewById(R.id.cameraPreview);
        // Robolectric draws no real texture view, so the surface-available callback is called
        // directly with a 720 by 1280 surface to start the camera as if the view were drawn.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);

        // the front camera has no flash; on the back camera the flash turns on
        page.findViewById(R.id.splashLight).performClick();
        // The camera starts on the front lens, so the first flash tap only shows the toast.
        assertEquals("前置摄像头没有闪光灯模式", ShadowToast.getTextOfLatestToast());
        // Switching lens must turn the controller to the back camera; one second of looper time
        // then lets the switch finish before the flash is tried again.
        page.findViewById(R.id.cameraSwitchButton).performClick();
        assertFalse(camera.getCameraController().isFacingFront());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.splashLight).performClick();
        // On the back camera, one tap must give flash mode 1 and switch the button's background to
        // the open icon.
        assertEquals(1, camera.getCameraController().getFlashMode());
        assertEquals(R.drawable.photo_icon_sg_open,
                shadowOf(page.findViewById(R.id.splashLight).getBackground()).getCreatedFromResId());

        ((SeekBar) page.findViewById(R.id.beautySeek)).setProgress(50);
        // Slider progress 50 must be stored as 0.5 in whitenLevel of the shared CameraParam
        // settings.
        assertEquals(0.5f, CameraParam.INSTANCE.settings.whitenLevel, 0f);

        page.findViewById(R.id.cameraCaptureButton).performClick();
        // The capture button is disabled right after the tap, while the capture runs.
        assertFalse(page.findViewById(R.id.cameraCaptureButton).isEnabled());
        // A lambda can capture only effectively final locals, so a one-element array holds the
        // intent the wait reads; the first non-null read is kept.
        Intent[] picture = new Intent[1];
        Await.until(() -> (picture[0] = shadowOf(app).getNextStartedActivity()) != null);
        String path = picture[0].getStringExtra("image_path");
        // The capture is saved under the cache directory's pic folder with the Mhds_ prefix, and
        // the file must not be empty.
        assertTrue(path.startsWith(app.getCacheDir() + "/pic/Mhds_"));
        assertTrue(new File(path).length() > 0);
        // The picture page built from that intent must load the file into pictureImage.
        PhotoPictureActivity shown = Robolectric.buildActivity(PhotoPictureActivity.class, picture[0]).setup().get();
        assertNotNull(((ImageView) shown.findViewById(R.id.pictureImage)).getDrawable());
    }

    /** The gallery button, storage granted: the photo picked in the gallery opens on the picture page. */
    @Test
    public void galleryPickOpensThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.useCurrentApplication();
        // Storage is granted along with the camera, so the gallery button does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/photo/preview").navigation(app);
        PhotoPreviewActivity page = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        page.findViewById(R.id.galleryButton).performClick();
        // Runs the posted work, so the start of the gallery activity is recorded.
        ShadowLooper.idleMainLooper();
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The gallery page opens the system picker with ACTION_PICK, and the test answers it
        // through receiveResult with a file URI to a 300 by 200 JPEG.
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = TestPhotos.jpeg(app.getCacheDir(), 300, 200);
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
        Intent picture = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPictureActivity.class.getName(), picture.getComponent().getClassName());
        // The picture page's image_path must name a file as long as the picked photo, and the
        // gallery must finish once it has handed the photo on.
        assertEquals(photo.length(), new File(picture.getStringExtra("image_path")).length());
        assertTrue(gallery.isFinishing());
    }

    /** Without the camera permission the camera is not started and the user is told. */
    @Test
    public void deniedCameraPermissionIsTold() {
        Application app = RuntimeEnvironment.getApplication();
        // The denial is set before the page is built, and the toast must appear during setup
        // without any camera start.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(PhotoPreviewActivity.class).setup();
        assertEquals("需要相机权限才能拍照", ShadowToast.getTextOfLatestToast());
    }
}
