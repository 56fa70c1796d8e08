/*
 * Starts the app, then drives AdManager.loadAd on position power_2 twice. Each AdResult is
 * collected in order, so the first and second calls can be read by index.
 */
package ad.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import app.ad.api.core.manager.model.AdResult;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdApiProviderTest {

    /** The provider at /ad_biz/api caches a configured ad once, and refuses a name its config has not. */
    @Test
    public void cacheRules() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.getInstance().getApi() instanceof AdApiProvider);
        List<AdResult<?>> results = new ArrayList<>();
        // The app's start has already cached power_2, so the first load returns an error rather
        // than loading again.
        assertTrue(AdManager.getInstance().hasCacheAd("power_2"));
        AdManager.getInstance().loadAd("power_2", results::add);
        assertEquals("ERROR adName:power_2 already cache", results.get(0).status + " " + results.get(0).desc);
        // Blanking the name "power_2" in the config text leaves the config with no ad data for
        // that position.
        ad.AdTestSupport.loadAdConfig(text -> text.replace("\"power_2\"", "\"\""));
        AdManager.getInstance().loadAd("power_2", results::add);
        assertEquals("ERROR adData is null", results.get(1).status + " " + results.get(1).desc);
    }
}
