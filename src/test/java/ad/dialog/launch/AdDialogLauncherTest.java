package ad.dialog.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.ui.dialog.AdDialogFragment;
import app.common.base.util.AdSwitchConfig;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdDialogLauncherTest {

    /** The rewarded video of a position plays through the dialog; the caller's block runs when it closes. */
    @Test
    public void rewardedAdRunsBlockOnClose() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AtomicInteger runs = new AtomicInteger();
        AdDialogLauncher.showAdDialog("effect_video", activity.getSupportFragmentManager(), () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        assertEquals(0, runs.get());
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View close = findText(video.getWindow().getDecorView(), "关闭");
        assertNotNull(close);
        assertTrue(close.isShown());
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
    }

    /** With the audit switch open no ad shows: the block runs at once, and the switch is tracked. */
    @Test
    public void auditSwitchSkipsTheAd() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        java.lang.reflect.Field open = AdSwitchConfig.Audit.class.getDeclaredField("open");
        open.setAccessible(true);
        open.setBoolean(AdSwitchConfig.audit, true);
        AtomicInteger runs = new AtomicInteger();
        try {
            AdDialogLauncher.showAdDialog("effect_video", activity.getSupportFragmentManager(), () -> {
                runs.incrementAndGet();
                return Unit.INSTANCE;
            });
        } finally {
            open.setBoolean(AdSwitchConfig.audit, false);
        }
        assertEquals(1, runs.get());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AdDialogFragment).count());
        assertTrue(MobclickAgent.events.stream().anyMatch(e -> e.getKey().equals("ad_audit_switch_open")));
    }

    /** A position the ad config does not hold shows nothing and never runs the block. */
    @Test
    public void unknownPositionDoesNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AtomicInteger runs = new AtomicInteger();
        AdDialogLauncher.showAdDialog("no_such_position", activity.getSupportFragmentManager(), () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals(0, runs.get());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AdDialogFragment).count());
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
