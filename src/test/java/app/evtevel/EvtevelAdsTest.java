/*
 * Runs the app's screens against the stub server and checks how the self-run network's ads
 * surround them. Both tests poll: waitFor tests its condition, then idles the main looper, up to
 * 500 rounds 20 ms apart, and hostOf uses it to catch the Xlvf intent an activity starts. The
 * FileProvider cache is cleared before and after every test and the server started for each, so
 * every case begins with fresh roots.
 */
package app.evtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.AdTestSupport;

import app.evtevel.download.DownloadManager;
import app.scenes.ScenesContainerActivity;
import app.scenes.files.support.helper.SceneLauncher;
import app.scenes.landing.ui.LandingFragment;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.feature.unlock.popup.UnlockPopupActivity;
import com.qq.xcw.l.Xlvf;
import stubserver.EvtevelHandler;
import stubserver.StubServer;

/** The self-run network's ads as the app's screens show them. */
@RunWith(RobolectricTestRunner.class)
public class EvtevelAdsTest {

    /** FileProvider keeps the roots of the first context it saw; each test has its own folders. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static map, so it is reached by reflection and get(null) reads the
        // static value.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Unlike Await.until, the condition is tested before idling, so a state that already holds
     * returns without running posted work.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Reached after about ten seconds of sleeping (500 rounds of 20 ms) plus idle time.
        throw new AssertionError("timed out");
    }

    /** The full-screen host the activity started for a self-run ad, created. */
    public static ActivityController<Xlvf> hostOf(Activity activity) {
        // A one-slot array lets the lambda keep the intent it read, since a captured local must be
        // effectively final.
        Intent[] host = new Intent[1];
        // Each poll takes one started intent off the queue, so intents for other activities are
        // dropped until an Xlvf one appears.
        waitFor(() -> (host[0] = shadowOf(activity).getNextStartedActivity()) != null
                && Xlvf.class.getName().equals(host[0].getComponent().getClassName()));
        return Robolectric.buildActivity(Xlvf.class, host[0]).setup();
    }

    public static Xlvf host(Activity activity) {
        return hostOf(activity).get();
    }

    /** A scene's landing page is framed by its ads: a full-screen video before it, the self-run interstitial after it. */
    @Test
    public void sceneLandingShowsBetweenItsAds() {
        AdTestSupport.awaitCached("scenes_before_landing", "scenes_after_landing");
        ScenesContainerActivity scene = Robolectric.buildActivity(ScenesContainerActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ScenesContainerActivity.class).putExtra(SceneLauncher.EXTRA_SCENE_ID, 12)).setup().get();
        // Polls the latest dialog for a view with the 跳过 label, up to 300 rounds of 100 ms of
        // looper time, before closing that ad.
        for (int i = 0; i < 300 && AdTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳过") == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        AdTestSupport.closeDialogAd();
        waitFor(() -> scene.getSupportFragmentManager().findFragmentById(R.id.scenes_container) instanceof LandingFragment);
        // The back press is what brings up the after-landing interstitial; the scene must stay
        // open until that ad's close control is used.
        scene.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(com.qq.e.R.id.img_close) != null);
        assertFalse(scene.isFinishing());
        AdTestSupport.closeDialogAd();
        assertTrue(scene.isFinishing());
    }

    /** The unlock landing popup's self-run icon ad: shown (reported), a tap downloads its app and hands it to the installer. */
    @Test
    public void landingIconAdClickDownloadsItsApp() {
        Application app = RuntimeEnvironment.getApplication();
        // USER_PRESENT is what starts the unlock popup; the next started intent is the popup's and
        // is built into an activity below.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        UnlockPopupActivity unlock = Robolectric.buildActivity(UnlockPopupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup slot = ((DialogFragment) unlock.getSupportFragmentManager().findFragmentByTag("RedPacketLandingDialog"))
                .requireView().findViewById(R.id.redPacketLandingAd);
        // The click waits until the stub server has seen a report for ev-101, so the ad is in the
        // slot and its display is counted first.
        waitFor(() -> EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-101")));
        slot.getChildAt(0).performClick();
        Intent[] install = new Intent[1];
        // The download finishes asynchronously; whatever intent is started next is taken as the
        // installer request and its APK MIME type checked.
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-101&t=click")));
        File apk = new File(DownloadManager.getInstance().findTask("com.example.selfrun").filePath);
        // The downloaded file must be 19 bytes long, so a missing or cut-short file fails the
        // test.
        assertEquals(19, apk.length());
    }
}
