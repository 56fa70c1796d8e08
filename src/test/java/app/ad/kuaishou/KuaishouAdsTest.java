package app.ad.kuaishou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.zrandroidlc.yeuctssonar.jb.MainActivity;

/** The rules under the app's Kuaishou ads (the ads themselves are shown by the screens' tests). */
@RunWith(RobolectricTestRunner.class)
public class KuaishouAdsTest {

    /** The app's load monitor reports its warning at the 101st ad load within a minute. */
    @Test
    public void loadMonitorWarnsOfTooManyLoads() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        app.ad.kuaishou.manager.AdReporter.INSTANCE.loadStartTime = 0;
        com.brilavan.core.kinetic.api.DNReport.events.clear();
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("id", "900");
        values.put("platform", "kuaishou");
        values.put("type", "video");
        com.brilavan.ad.common.ADParam param = new com.brilavan.ad.common.ADParam(values);
        for (int i = 0; i < 100; i++) {
            new app.ad.manager.LoadAdTask(app.ad.manager.AdManager.getInstance(), param).run();
        }
        assertFalse(com.brilavan.core.kinetic.api.DNReport.events.contains("ad_monitor_report_warn"));
        new app.ad.manager.LoadAdTask(app.ad.manager.AdManager.getInstance(), param).run();
        assertTrue(com.brilavan.core.kinetic.api.DNReport.events.contains("ad_monitor_report_warn"));
    }

    /**
     * An ad's media: a video's media view bound again moves to the new layout; a video view made
     * with no lifecycle owner closes its player once it leaves its window.
     */
    @Test
    public void adMediaMovesAndReleases() {
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.view.View media = new android.view.View(page);
        app.ad.api.core.manager.model.AdLoadResult ad = new app.ad.api.core.manager.model.AdLoadResult(
                "title", "desc", media, 3, null, "go", "", null, null, null);
        app.ad.api.core.manager.defaults.DefaultViewFactory factory = new app.ad.api.core.manager.defaults.DefaultViewFactory();
        factory.bindView(page, new android.widget.FrameLayout(page), ad);
        android.widget.FrameLayout again = new android.widget.FrameLayout(page);
        factory.bindView(page, again, ad);
        assertTrue(media.getParent().getParent() == again);

        androidx.media2.widget.VideoView video = (androidx.media2.widget.VideoView) new app.media.view.AdViewFactory()
                .createView(page, "file:///none.mp4", 2, null);
        android.media.MediaPlayer player = ((androidx.media2.player.MediaPlayer) video.getPlayer()).getPlatformPlayer();
        android.widget.FrameLayout content = page.findViewById(android.R.id.content);
        content.addView(video);
        content.removeView(video);
        assertTrue(org.robolectric.Shadows.shadowOf(player).getState()
                == org.robolectric.shadows.ShadowMediaPlayer.State.END);
    }
}
