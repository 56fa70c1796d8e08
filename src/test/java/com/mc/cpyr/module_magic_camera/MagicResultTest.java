/*
 * Robolectric tests for PhotoPictureActivity's result screen: the effect's options, saving into
 * the media store, leaving through the guide dialog, the unlock video ad, the no-face tips and
 * survival across recreation. The effect is chosen beforehand through AdSourceTracker's source,
 * which is shared static state, and the photo is a generated JPEG passed as the image_path extra.
 * openPicture keeps its ActivityController in a field, so the @After method can destroy the page
 * and a test can recreate it. Dialogs are looked up by tag in the manager that holds the fragment
 * in pictureResultContainer. A stub server started once for the class supplies the results.
 */
package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_magic_camera.view.dialog.ToastDialog;
import com.mc.cpyr.module_photo.activity.PhotoPictureActivity;
import com.mc.cpyr.module_photo.activity.PhotoPreviewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;
import app.base.lib.core.arch.livedata.Event;
import app.camera.Await;
import app.camera.TestPhotos;
import app.camera.TestRouter;
import app.evtevel.EvtevelAdsTest;
import ad.AdTestSupport;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qq.xcw.l.Xlvf;
import app.magic.dialog.launch.model.CompressedImage;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import editor.bgchange.compress.ChangeBgEditViewModel;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MagicResultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPicture and used by closePicture and the recreation test; it holds only the
     * latest page, so a test that opens a second page destroys the first one itself.
     */
    private ActivityController<PhotoPictureActivity> controller;

    /** The picture page is destroyed, so its result screen stops taking the shared photo events. */
    @After
    public void closePicture() {
        // Null when a test failed before opening a page, and then there is nothing to destroy.
        if (controller != null) {
            // Pause and stop come before destroy, in the order the activity lifecycle requires.
            controller.pause().stop().destroy();
        }
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private PhotoPictureActivity openPicture() throws Exception {
        // A 600 by 800 JPEG written to the cache directory; apart from the tracker's source, its
        // path is the only input the page gets.
        File photo = TestPhotos.jpeg(app.getCacheDir(), 600, 800);
        // setup runs create through resume, and visible attaches the window so clicks and
        // visibility checks behave as on screen.
        controller = Robolectric.buildActivity(PhotoPictureActivity.class,
                new Intent(app, PhotoPictureActivity.class).putExtra("image_path", photo.getPath())).setup().visible();
        return controller.get();
    }

    private static Fragment dialog(FragmentActivity page, String tag) {
        // The result screen is the fragment in pictureResultContainer, and its dialogs are looked
        // up in that fragment's parent manager; null is returned while the container is still
        // empty.
        Fragment result = page.getSupportFragmentManager().findFragmentById(R.id.pictureResultContainer);
        return result == null ? null : result.getParentFragmentManager().findFragmentByTag(tag);
    }

    /** The picture's result screen: the effect's options, the face service's result, save, share. */
    @Test
    public void showsTheEffectsResultAndSavesIt() throws Exception {
        // Set before the page opens, so the result is built for the age-change effect, whose
        // option list must hold five entries with the second captioned 80岁的我.
        AdSourceTracker.INSTANCE.setSource(ImageSource.AGE_CHANGE);
        PhotoPictureActivity page = openPicture();
        Await.until(() -> page.findViewById(R.id.cameraResultList) != null);
        RecyclerView options = page.findViewById(R.id.cameraResultList);
        Await.until(() -> options.getChildCount() == 5);
        assertEquals("80岁的我", ((TextView) options.getChildAt(1).findViewById(R.id.itemTv)).getText().toString());
        // The save button appears only once the result is ready; it is read as a TextView below to
        // check its label after saving.
        View buttons = page.findViewById(R.id.cameraResultSaveBtn);
        Await.until(() -> buttons.getVisibility() == View.VISIBLE);

        // Robolectric's content resolver has no real storage, so registering a stream for image id
        // 1 under external images captures the bytes the save writes, and a non-zero size shows
        // that data was written.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        buttons.performClick();
        // The ToastDialog is the saved notice, and the stream and insert are checked only after it
        // appears.
        Await.until(() -> dialog(page, "ToastDialog") != null);
        assertTrue(gallery.size() > 0);
        // The first recorded insert must carry the JPEG MIME type; get(0) throws if the save
        // inserted nothing.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("已保存", ((TextView) buttons).getText().toString());

        // Sharing only shows a toast with the not-supported message.
        page.findViewById(R.id.cameraResultShareBtn).performClick();
        assertEquals("暂不支持分享", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the result asks first: the guide's button tries the effect again, its close goes home. */
    @Test
    public void leavingOffersTheEffectAgainOrHome() throws Exception {
        TestRouter.useCurrentApplication();
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        PhotoPictureActivity page = openPicture();
        Await.until(() -> page.findViewById(R.id.cameraResultSaveBtn) != null
                && page.findViewById(R.id.cameraResultSaveBtn).getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        // The source changes to age change after the cartoon result is shown, so the later
        // assertSame proves that retrying restores the effect the result was made with, not the
        // tracker's latest source.
        AdSourceTracker.INSTANCE.setSource(ImageSource.AGE_CHANGE);
        // Back goes through the dispatcher, as a system Back would, and must open the guide dialog
        // instead of finishing.
        page.getOnBackPressedDispatcher().onBackPressed();
        Await.until(() -> dialog(page, "NewUserGuideDialog") != null);
        // requireView throws if the dialog has no view yet; the guide's button retries the effect
        // and the guide then closes itself.
        dialog(page, "NewUserGuideDialog").requireView().findViewById(R.id.guildBtn).performClick();
        Await.until(() -> dialog(page, "NewUserGuideDialog") == null);
        assertSame(ImageSource.CARTOON, AdSourceTracker.currentType);
        assertEquals(PhotoPreviewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The back icon in the screen's bar opens the same guide, and this time its close button
        // sends the user to MainActivity.
        page.findViewById(R.id.cameraResultBackIv).performClick();
        Await.until(() -> dialog(page, "NewUserGuideDialog") != null);
        dialog(page, "NewUserGuideDialog").requireView().findViewById(R.id.guildCloseBtn).performClick();
        Await.until(() -> dialog(page, "NewUserGuideDialog") == null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens a cartoon-effect page and returns once the save button is visible, which is taken as
     * the result being ready.
     */
    private PhotoPictureActivity openResult() throws Exception {
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        PhotoPictureActivity page = openPicture();
        Await.until(() -> page.findViewById(R.id.cameraResultSaveBtn) != null
                && page.findViewById(R.id.cameraResultSaveBtn).getVisibility() == View.VISIBLE);
        return page;
    }

    /** The unlock button plays the effect's self-run video; Back does not leave it; played, it is reported as shown. */
    @Test
    public void unlockVideoShownIsReported() throws Exception {
        PhotoPictureActivity page = openResult();
        shadowOf(app).clearNextStartedActivities();
        // The unlock button starts the ad's host activity, which EvtevelAdsTest.host returns as an
        // Xlvf.
        page.findViewById(R.id.cameraResultLookVideoBtn).performClick();
        Xlvf video = EvtevelAdsTest.host(page);
        // Back on the video is ignored, so the host must not start finishing.
        video.onBackPressed();
        assertFalse(video.isFinishing());
        // Advances the main looper past the video length plus a 500 ms margin; reaching the end
        // alone must not log the show event.
        ShadowLooper.idleMainLooper(IJKVideoView.DURATION_MS + 500, TimeUnit.MILLISECONDS);
        assertFalse(logged("Z_result_page_ad_vedio_show"));
        // Closing through the ad's close view finishes the host and logs the show event with the
        // effect name as its from parameter.
        AdTestSupport.closeOf(video.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(video.isFinishing());
        assertTrue(logged("Z_result_page_ad_vedio_show {from=cartoon}"));
    }

    /** The result's video, its host destroyed before its close: the video stops, the ad closes unrewarded, no dialog or screen receiver stays. */
    @Test
    public void unlockVideoLeftEarlyEarnsNothing() throws Exception {
        PhotoPictureActivity page = openResult();
        // The video's host is destroyed before the video ends and before any close click.
        EvtevelAdsTest.hostOf(page).pause().stop().destroy();
        ShadowLooper.idleMainLooper(IJKVideoView.DURATION_MS + 500, TimeUnit.MILLISECONDS);
        // Waits until the magic:cam log reports the ad state as CLOSE or ERROR.
        EvtevelAdsTest.waitFor(() -> ShadowLog.getLogsForTag("magic:cam").stream().anyMatch(l -> l.msg.startsWith("广告状态 = CLOSE")
                || l.msg.startsWith("广告状态 = ERROR")));
        // A REWARD state must never have been logged, so leaving early earns nothing.
        assertFalse(ShadowLog.getLogsForTag("magic:cam").stream().anyMatch(l -> l.msg.equals("广告状态 = REWARD")));
        ShadowLooper.idleMainLooper();
        // No AdDialogFragment may remain as a child of any of the page's fragments.
        assertTrue(page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f.getChildFragmentManager()
                .getFragments().stream().anyMatch(c -> c instanceof app.ads.ui.dialog.AdDialogFragment)));
        // No ScreenStateReceiver of the reward video view may stay registered on the application
        // once its host is gone.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof reward.video.ui.RewardVideoView.ScreenStateReceiver));
    }

    /**
     * Exact match on the EventTracker tag, as in the home tests.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.equals(event));
    }

    /** A photo the face service refuses ends in the tips dialog. */
    @Test
    public void refusedPhotoShowsTheTips() throws Exception {
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        PhotoPictureActivity page = openPicture();
        Await.until(() -> page.findViewById(R.id.cameraResultList) != null);
        // Built from two nulls, an empty string and the cartoon source, this image is posted
        // straight into the tracker's LiveData and bypasses the server; the screen must answer it
        // with the tips dialog.
        CompressedImage noFace = new CompressedImage(null, null, "", ImageSource.CARTOON);
        // setValue, unlike postValue, notifies observers at once on the calling thread, which here
        // is the main thread.
        AdSourceTracker.adTypeLiveData.setValue(new Event<>(noFace));
        Await.until(() -> dialog(page, "TipsDialog") != null);
        DialogFragment tips = (DialogFragment) dialog(page, "TipsDialog");
        assertNotNull(tips.getArguments());
        // The dialog's title arrives through its arguments under param_title, while the page's own
        // inline tips title stays hidden.
        assertEquals("未检测到人脸", tips.getArguments().getString("param_title"));
        assertTrue(page.findViewById(R.id.cameraResultTipsTitle).getVisibility() != View.VISIBLE);
    }

    /**
     * A turned page: turned while its photo is prepared it still takes the result; turned over the
     * saved notice, the notice still closes by itself.
     */
    @Test
    public void turnedPageKeepsTheResultAndItsNotice() throws Exception {
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        openPicture();
        // Recreates the page while its photo is still being prepared; the new instance must
        // observe compressState of the same view model, which survives recreation.
        controller.recreate();
        PhotoPictureActivity turned = controller.get();
        assertTrue(new ViewModelProvider(turned).get(ChangeBgEditViewModel.class).compressState.hasObservers());
        // The recreated page must still receive its result fragment.
        Await.until(() -> turned.getSupportFragmentManager().findFragmentById(R.id.pictureResultContainer) != null);
        // This first page is destroyed before openResult replaces the controller field, so only
        // one page remains.
        controller.pause().stop().destroy();

        PhotoPictureActivity page = openResult();
        // The stream only gives the save somewhere to write, and its bytes are not checked.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new ByteArrayOutputStream());
        page.findViewById(R.id.cameraResultSaveBtn).performClick();
        Await.until(() -> dialog(page, "ToastDialog") != null);
        // The page is recreated while the saved notice is showing.
        controller.recreate();
        // Advancing by SHOW_MILLIS lets the notice's timer run, after which the recreated page
        // must hold no ToastDialog.
        ShadowLooper.idleMainLooper(ToastDialog.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("ToastDialog"));
    }
}
