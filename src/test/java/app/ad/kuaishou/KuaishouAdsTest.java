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
}
