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

import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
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
