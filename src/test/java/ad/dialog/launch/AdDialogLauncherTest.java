/*
 * Boots the app under Robolectric and reloads its ad config through AdTestSupport with the audit
 * flag flipped. It then calls showAdDialog once and checks the outcome synchronously.
 */
package ad.dialog.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.ui.dialog.AdDialogFragment;
import ad.AdTestSupport;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdDialogLauncherTest {

    /** With the audit switch of the ad config open no ad shows: the block runs at once, and the switch is tracked. */
    @Test
    public void auditSwitchSkipsTheAd() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the tasks the activity's start posted to the main looper before the config is
        // edited.
        ShadowLooper.idleMainLooper();
        // The replace needs the exact text "audit": "false" in the shipped config; if the text
        // differs, the config stays unchanged.
        AdTestSupport.loadAdConfig(text -> text.replace("\"audit\": \"false\"", "\"audit\": \"true\""));
        AtomicInteger runs = new AtomicInteger();
        AdDialogLauncher.showAdDialog("effect_video", activity.getSupportFragmentManager(), () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Checked right after the call with no looper idling: the block ran synchronously, exactly
        // once.
        assertEquals(1, runs.get());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AdDialogFragment).count());
        assertTrue(MobclickAgent.events.stream().anyMatch(e -> e.getKey().equals("ad_audit_switch_open")));
    }
}
