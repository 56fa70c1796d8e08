package app.evtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.app.core.module.ad.container.ViewContainer;
import com.qq.xcw.l.Xlvf;
import stubserver.EvtevelHandler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvtevelAdsTest {
    private AppCompatActivity activity;
    private FrameLayout frame;
    private final List<AdEvent> events = new CopyOnWriteArrayList<>();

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
        assertTrue(EvtevelHandler.reports().stream().anyMatch(q -> q.startsWith("id=ev-401")));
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
            if (child instanceof ImageView && child.hasOnClickListeners() && child.getVisibility() == View.VISIBLE
                    && ((ImageView) child).getDrawable() != null) {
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
}
