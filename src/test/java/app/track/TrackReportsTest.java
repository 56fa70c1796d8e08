package app.track;

import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;

import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.extensions.Agreement;
import com.brilavan.track.reyun.ReYunAgent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import stubserver.StubServer;
import stubserver.TrackHandler;

/** The track SDK's parts the app holds, as the SDK's start runs them against the track server. */
@RunWith(RobolectricTestRunner.class)
public class TrackReportsTest {
    private ActivityController<MainActivity> controller;
    private AppCompatActivity activity;

    /** The track server runs before the app starts (the SDK's start asks it). */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /** Once the agreement server's answer says agreed, the device info goes to the track server. */
    @Test
    public void agreedDeviceInfoIsUploaded() throws InterruptedException {
        waitFor(() -> TrackHandler.received().stream().anyMatch(r -> r.startsWith("/muid/v1/update ")));
        assertEquals(1, Agreement.INSTANCE.agreeState);
        String upload = TrackHandler.received().stream().filter(r -> r.startsWith("/muid/")).findFirst().get();
        assertTrue(upload.matches(".*\"oaid\":\"[0-9a-f-]{36}\".*") && upload.contains("\"appid\":\"" + Utils.get_appid() + "\""));
    }

    /** An opened ad (the home interstitial) is reported to the track server, and marked reported once the server takes it. */
    @Test
    public void openedAdIsReported() throws InterruptedException {
        String report = "{\"position\":\"home_plaque\",\"type\":\"msg\",\"platform\":\"kuaishou\"}";
        waitFor(() -> TrackHandler.received().contains("/track/persona/report " + report));
        waitFor(() -> activity.getSharedPreferences("persona_reports", 0).contains(String.valueOf(report.hashCode())));
    }

    /** The track server's session time event fires once the app is in front. */
    @Test
    public void sessionTimeEventFires() throws InterruptedException {
        waitFor(() -> DNReport.events.contains("online_session_start"));
    }

    /** Time in the background is not online time. */
    @Test
    public void onlineTimeStopsInBackground() throws InterruptedException {
        controller.pause();
        long online = ReYunAgent.INSTANCE.onLineTime;
        Thread.sleep(1100);
        controller.resume();
        ReYunAgent.INSTANCE.updateOnlineTime();
        assertEquals(online, ReYunAgent.INSTANCE.onLineTime);
    }
}
