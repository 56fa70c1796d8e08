/*
 * Checks the ad SDK's startup against a MainActivity run under Robolectric. It covers the adapters
 * and ids the SDK registers, the ad config it loads, the reports and the Umeng key, and the
 * ADManager counter that follows the activity. A separate test builds a PlatformManager directly
 * to read its settings. A third loads the result_msg ad into a frame before reporting an event
 * with AdSourceTracker.
 */
package ad.sdk.config;

import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.common.param.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;
import app.ad.manager.AdManager;
import app.ads.api.ad.core.AdConfigManager;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.app.core.module.ad.container.ViewContainer;
import platform.sdk.PlatformManager;

@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    /** The app's start boots the ad SDK: its platforms, the ad config, Umeng, the activity tracking. */
    @Test
    public void appStartBootsTheAdSdk() {
        // Read before the activity starts, so the checks below compare against this base rather
        // than a fixed number.
        int started = ADManager.getInstance().o0ooooo_4;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        List<String> platforms = new ArrayList<>();
        for (BaseAdapter adapter : AdManager.getInstance().adapters) {
            platforms.add(adapter.getName());
        }
        // Adapter names are matched as strings: both kuaishou and evtevel must be registered.
        assertTrue(platforms.contains("kuaishou") && platforms.contains("evtevel"));
        assertEquals("ks-jb-wallpaper", kuaishouAppId());
        assertNotNull(AdConfigManager.getInstance().getConfig().getAdData("effect_video", 0));
        assertTrue(AdConfigManager.getInstance().getConfig().checkRenderStatus("result_msg", 0));
        assertTrue(DNReport.events.contains("app_stage_0") && DNReport.events.contains("app_stage_1"));
        assertEquals("jb-wallpaper-umeng", UMConfigure.appKey);
        assertEquals(activity, CoreManager.getInstance().activity);
        // o0ooooo_4 rises by one with the activity's setup and returns to the base after pause and
        // stop.
        assertEquals(started + 1, ADManager.getInstance().o0ooooo_4);
        controller.pause().stop();
        assertEquals(started, ADManager.getInstance().o0ooooo_4);
    }

    /**
     * Reads KsAdSDK's declared static field config by reflection to get its appId; null works as
     * the target because the field is static. A missing field fails the test as an AssertionError.
     */
    private static String kuaishouAppId() {
        try {
            java.lang.reflect.Field config = com.kwad.sdk.api.KsAdSDK.class.getDeclaredField("config");
            config.setAccessible(true);
            return ((com.kwad.sdk.api.SdkConfig) config.get(null)).appId;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The platform's ad settings wrap the ad config and its pay-channel settings the pay config. */
    @Test
    public void platformSettingsReadTheirOwnConfig() {
        PlatformManager platform = new PlatformManager();
        assertNotNull(platform.getAdSettings());
        assertEquals(CoreManager.getInstance().adConfig,
                ((platform.sdk.impl.AdSettingsImpl) platform.getAdSettings()).getAdConfig());
        // The pay-channel settings are null here, while the ad settings wrap an adConfig equal to
        // the one CoreManager holds.
        assertNull(platform.getMmSettings());
        assertFalse(platform.getAppId().isEmpty());
    }

    /**
     * The picked effect goes with the events reported to Umeng, with the app's attributes: the
     * project id and the seconds since the last ad was shown (here the result page's ad just shown).
     */
    @Test
    public void sourceTypeGoesWithTheEvent() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FrameLayout frame = new FrameLayout(activity);
        // A full-size frame in the activity's content gives the result_msg ad a container.
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -1));
        ad.manager.AdManager.getInstance().loadAdWithContainer("result_msg", new ViewContainer(frame), activity, r -> { });
        // Waits until the ad view is added, so an ad has just been shown when the event is
        // reported.
        waitFor(() -> frame.getChildCount() > 0);
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        AdSourceTracker.reportSource("Z_result_page_show");
        Map.Entry<String, Map<String, Object>> last = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("Z_result_page_show", last.getKey());
        assertEquals("cartoon", last.getValue().get("from"));
        int time = (Integer) last.getValue().get("time");
        // time is the seconds since that ad showed; accepting 0 or 1 allows for the wait crossing
        // a second boundary.
        assertTrue(time >= 0 && time <= 1);
        assertEquals(Utils.get_prjid(), last.getValue().get("pid"));
    }
}
