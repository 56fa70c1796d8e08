package app.fenriza.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;
import app.camera.TestRouter;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.mc.cpyr.module_photo.activity.PhotoPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The option chooser: 0..3 picks the effect and opens its camera, -2 goes home. */
    @Test
    public void optionPicksTheEffectOrGoesHome() {
        TestRouter.useCurrentApplication();
        ResultOptionAction.INSTANCE.invoke(3);
        assertSame(ImageSource.SWAP_GENDER, AdSourceTracker.currentType);
        assertEquals(PhotoPreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
        ResultOptionAction.INSTANCE.invoke(0);
        assertSame(ImageSource.AGE_CHANGE, AdSourceTracker.currentType);
        nextStarted();
        ResultOptionAction.INSTANCE.invoke(-2);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSame(ImageSource.AGE_CHANGE, AdSourceTracker.currentType);
    }

    /** The result video shown is reported, plain and with the effect it was for. */
    @Test
    public void reportsTheResultVideoShown() {
        AdSourceTracker.INSTANCE.setSource(ImageSource.CARTOON);
        ShadowLog.clear();
        ResultVideoShowAction.INSTANCE.invoke();
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream()
                .anyMatch(log -> log.msg.equals("Z_result_page_ad_vedio_show")));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream()
                .anyMatch(log -> log.msg.equals("Z_result_page_ad_vedio_show {from=cartoon}")));
    }
}
