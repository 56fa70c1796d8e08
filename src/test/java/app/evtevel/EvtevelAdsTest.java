package app.evtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import app.evtevel.download.DownloadManager;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.app.core.module.ad.container.ViewContainer;
import com.qq.xcw.l.Xlvf;
import stubserver.EvtevelHandler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvtevelAdsTest {
    private AppCompatActivity activity;
    private FrameLayout frame;
    private final List<AdEvent> events = new CopyOnWriteArrayList<>();

    /** FileProvider keeps the roots of the first context it saw; each test has its own folders. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void startApp() {
        StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -1));
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(BooleanSupplier done) {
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
        throw new AssertionError("timed out");
    }

    /** The self-run reward video loads from the ad server, plays to its end (reward), then closes. */
    @Test
    public void rewardVideoPlaysToRewardThenCloses() {
        AdManager.getInstance().loadAdWithContainer("self_reward_video", new ViewContainer(frame), activity,
                result -> events.add(result.status));
        Intent[] host = new Intent[1];
        waitFor(() -> (host[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Xlvf xlvf = Robolectric.buildActivity(Xlvf.class, host[0]).setup().get();
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        waitFor(() -> EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-401")));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        waitFor(() -> events.contains(AdEvent.REWARD));
        ImageView closeButton = findClose((ViewGroup) xlvf.findViewById(android.R.id.content));
        assertNotNull(closeButton);
        assertEquals(View.VISIBLE, closeButton.getVisibility());
        closeButton.performClick();
        waitFor(() -> events.contains(AdEvent.CLOSE));
        assertTrue(xlvf.isFinishing());
    }

    static ImageView findClose(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.getVisibility() == View.VISIBLE && ((ImageView) child).getDrawable() != null
                    && shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == R.drawable.evtevel_video_close) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView found = findClose((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String name) {
        AdManager.getInstance().loadAdWithContainer(name, new ViewContainer(frame), activity, r -> events.add(r.status));
    }

    /** The self-run icon ad shows (reported), and a click downloads its app and hands it to the installer. */
    @Test
    public void iconAdClickDownloadsItsApp() {
        show("self_icon");
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        waitFor(() -> EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-101")));
        frame.getChildAt(0).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(events.contains(AdEvent.CLICK));
        assertTrue(EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-101&t=click")));
        File apk = new File(DownloadManager.getInstance().findTask("com.example.selfrun").filePath);
        assertEquals("placeholder ad app\n", new String(readAll(apk), java.nio.charset.StandardCharsets.UTF_8));
    }

    private static byte[] readAll(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The self-run interstitial shows in a dialog; its close button closes the ad. */
    @Test
    public void interstitialShowsInADialog() {
        show("self_plaque");
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.qq.e.R.id.img_close).performClick();
        waitFor(() -> events.contains(AdEvent.CLOSE));
        assertFalse(dialog.isShowing());
    }

    /** The video interstitial can be closed only once its countdown has ended. */
    @Test
    public void videoInterstitialClosesAfterItsCountdown() {
        show("self_plaque_video");
        Intent[] host = new Intent[1];
        waitFor(() -> (host[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Xlvf xlvf = Robolectric.buildActivity(Xlvf.class, host[0]).setup().get();
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        ViewGroup content = xlvf.findViewById(android.R.id.content);
        assertEquals(null, findClose(content));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        findClose(content).performClick();
        waitFor(() -> events.contains(AdEvent.CLOSE));
        assertTrue(xlvf.isFinishing());
    }

    /** The self-run banner shows in the container and leaves it when closed. */
    @Test
    public void bannerShowsAndCloses() {
        show("banner");
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        View banner = frame.getChildAt(0);
        banner.findViewById(com.qq.e.R.id.img_close).performClick();
        waitFor(() -> events.contains(AdEvent.CLOSE));
        assertEquals(0, frame.getChildCount());
    }

    /** A feed ad opened with success closes the open banner (the app's ad event listener). */
    @Test
    public void feedAdOpenClosesTheBanner() {
        show("banner");
        waitFor(() -> events.contains(AdEvent.SHOW_SUCCESS));
        View banner = frame.getChildAt(0);
        frame = new FrameLayout(activity);
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -1));
        show("feed_msg");
        waitFor(() -> banner.getParent() == null && events.contains(AdEvent.CLOSE));
    }
}
