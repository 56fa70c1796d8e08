/*
 * Drives the battery popups end to end under Robolectric. Each popup test sends a sticky
 * battery-changed intent and then a trigger action, catches the activity the app starts, builds it
 * as a PopupWindowActivity and clicks through its buttons while advancing the main looper. Built
 * controllers are collected so that closePopups can finish and destroy them after each test. Ad
 * steps first wait on cached ad slots, and the flow's order is checked from the first word of each
 * log line tagged EventTracker. The last two tests call the result builder and the listener
 * classes directly, with no popup at all.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.AdTestSupport;
import ad.manager.status.model.AdEvent;
import app.feature.battery.ui.model.PopupConfig;
import app.feature.battery.ui.model.PopupEntity;
import app.popup.core.AdCloseListener;
import app.popup.core.AdRegistryInitializer;
import app.popup.core.AfterAdStatusListener;
import app.popup.core.BeforeAdStatusListener;
import app.popup.core.PopupHost;
import app.popup.core.PowerSaveResultBuilder;
import app.popup.core.TrackListener;
import app.popup.core.ZeroCheckFunction;
import app.popup.core.window.PopupWindowActivity;
import app.popup.view.AnimBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qq.lv.splash.KuaishouSplashActivity;
import com.qq.xcw.l.Xlvf;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import lib.vlog.VLog;
import stubserver.StubServer;

/**
 * The battery receiver shows the charger and power-save popups in the popup window; a popup's
 * button runs its flow (summary, animation, result) and the window closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryPopupTest {
    /**
     * Broadcasts sent through this application reach the app's receivers, and its shadow records
     * the activities started from it, which popupFor reads back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every popup controller built in a test, kept so that closePopups can tear each one down once
     * the test ends.
     */
    private final List<ActivityController<PopupWindowActivity>> popups = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class, before any test builds a popup.
        StubServer.start();
    }

    @After
    public void closePopups() {
        for (ActivityController<PopupWindowActivity> popup : popups) {
            // The activity is marked finishing before its controller takes it through pause, stop
            // and destroy.
            popup.get().finish();
            popup.pause().stop().destroy();
        }
    }

    /**
     * The sticky battery-changed intent goes out first so that the level and plug state are in
     * place when the action arrives. For example, the charger test passes 80 and AC, and the first
     * row then shows 80%.
     */
    private FragmentActivity popupFor(String action, int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        app.sendBroadcast(new Intent(action));
        // Lets the receiver handle the action and start its activity before the started intents
        // are read.
        ShadowLooper.idleMainLooper();
        // Consumes the next recorded start; if the receiver started nothing, this is null and the
        // next line fails.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PopupWindowActivity.class.getName(), started.getComponent().getClassName());
        // Built from the very intent the app started, so whatever extras the receiver put on it
        // reach the popup.
        ActivityController<PopupWindowActivity> popup = Robolectric.buildActivity(PopupWindowActivity.class, started);
        popups.add(popup);
        return popup.setup().visible().get();
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances in 100 ms steps, at most seconds times ten of them, and stops early once the
     * activity is finishing; idle(popup, 4) runs at most 40 steps, or 4 s.
     */
    private static void idle(FragmentActivity activity, int seconds) {
        for (int i = 0; i < seconds * 10 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            // The event name is the message's first space-separated word; the rest of the message
            // is dropped.
            events.add(item.msg.split(" ")[0]);
        }
        return events;
    }

    /** Lets the clock run until the popup has started the activity of the class, then starts that. */
    private static <T extends Activity> T started(FragmentActivity popup, Class<T> type) {
        // Polls for at most 300 steps of 100 ms, so 30 s of clock time, and ends on the first
        // match. Each step takes the next intent started from the popup, so intents for other
        // classes are consumed and dropped.
        Intent[] next = new Intent[1];
        for (int i = 0; i < 300 && next[0] == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent intent = Shadows.shadowOf(popup).getNextStartedActivity();
            next[0] = intent != null && type.getName().equals(intent.getComponent().getClassName()) ? intent : null;
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Runs a battery popup's flow through its ads before and after its animation (a feed ad, the self-run video interstitial) to its back ad. */
    private static void runThroughTheAds(FragmentActivity popup, String backAd) {
        // Waits until these three ad slots are cached, so that the clicks below find their ads
        // ready.
        AdTestSupport.awaitCached("power_2", "power_4", backAd);
        // Opens the summary; its positive button then starts the flow and its first ad.
        popup.findViewById(R.id.popup_button).performClick();
        ShadowLooper.idleMainLooper();
        popup.findViewById(R.id.summary_positive_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog must hold the feed ad's button text before that ad is closed.
        assertTrue(AdTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即查看") != null);
        AdTestSupport.closeDialogAd();
        // Closing the feed ad lets the flow start the video activity.
        Xlvf video = started(popup, Xlvf.class);
        // Back is ignored while the video plays: the activity must still be running afterwards.
        video.onBackPressed();
        assertFalse(video.isFinishing());
        // Runs past the video's whole length plus 500 ms, so that its close control works and
        // finishes the activity.
        ShadowLooper.idleMainLooper(IJKVideoView.DURATION_MS + 500, TimeUnit.MILLISECONDS);
        AdTestSupport.closeOf(video.getWindow().getDecorView()).performClick();
        assertTrue(video.isFinishing());
        // Leaves up to 4 s for the animation to run and the back ad to come up.
        idle(popup, 4);
    }

    @Test
    public void chargerPopupRunsItsFlowThroughItsAdsToTheResultAndCloses() {
        // AC is plugged in at level 80; the rows below show those values.
        FragmentActivity popup = popupFor(Intent.ACTION_POWER_CONNECTED, 80, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("手机电源已接入", text(popup, R.id.popup_title_tv));
        assertEquals("80%", text(popup, R.id.popup_row1_value));
        assertEquals("缩短时间", text(popup, R.id.popup_row2_label));
        runThroughTheAds(popup, "power_5");
        // Here the back ad is a dialog ad, closed before the 2 s given for the result step.
        AdTestSupport.closeDialogAd();
        idle(popup, 2);

        assertEquals("加速成功", text(popup, R.id.popup_title_tv));
        assertEquals("已为您开启充电加速 (0)", text(popup, R.id.popup_desc_tv));
        assertTrue(popup.isFinishing());
        // The exact list pins the order of the whole flow, from the popup's start, through the ad
        // before the animation and the animation itself, to the close click and the back ad's show
        // and close.
        assertEquals(List.of("B_popup_start", "B_popup_started", "B_pop_flow1", "B_pop_flow1_1",
                "B_popup_function_level_before_ad_show", "B_popup_function_animation_show", "B_pop_flow4",
                "B_popup_close_click", "B_popup_function_level_back_ad_show", "B_popup_function_level_back_close"), events());
    }

    @Test
    public void summaryDeclinedClosesThePopupBeforeTheAnimation() {
        // A plugged value of 0 means no power source, which matches the disconnect action.
        FragmentActivity popup = popupFor(Intent.ACTION_POWER_DISCONNECTED, 60, 0);
        assertEquals("手机电源已拔出", text(popup, R.id.popup_title_tv));
        popup.findViewById(R.id.popup_button).performClick();
        ShadowLooper.idleMainLooper();
        popup.findViewById(R.id.summary_negative_btn).performClick();
        // Up to 5 s, ending early once the popup is finishing; no animation event may have been
        // logged.
        idle(popup, 5);

        assertFalse(events().contains("B_popup_function_animation_show"));
        assertTrue(popup.isFinishing());
    }

    /** The power-save popup shows the charger popup's ads around its animation, and a splash ad as its back ad. */
    @Test
    public void lowBatteryShowsThePowerSavePopupWithItsResult() {
        // Level 47 with the low-battery action.
        FragmentActivity popup = popupFor(Intent.ACTION_BATTERY_LOW, 47, 0);
        assertEquals("电量即将下降到40%", text(popup, R.id.popup_title_tv));
        assertEquals("省电时长", text(popup, R.id.popup_row2_label));

        // The same ads run before and after the animation, but the back ad slot differs.
        runThroughTheAds(popup, "power_save_5");
        // This back ad is an activity started by the popup rather than a dialog, so it is caught
        // and closed through its own window.
        KuaishouSplashActivity splash = started(popup, KuaishouSplashActivity.class);
        AdTestSupport.closeOf(splash.getWindow().getDecorView()).performClick();
        idle(popup, 2);
        assertEquals("省电成功", text(popup, R.id.popup_title_tv));
        assertEquals("已为您省电20%以上 (0)", text(popup, R.id.popup_desc_tv));
    }

    @Test
    public void aPopupDoesNotGoOverOneOfTheSamePriority() {
        // The first popup stays open while the second arrives with the same battery state.
        popupFor(Intent.ACTION_POWER_CONNECTED, 50, 1);
        // The second popup is built, yet it is already finishing by the time it is visible.
        assertTrue(popupFor(Intent.ACTION_BATTERY_LOW, 50, 1).isFinishing());
    }

    @Test
    public void powerSaveResultDependsOnTheLevel() {
        // An entity with an empty map and null or zero fields; only the level changes between
        // cases.
        PowerSaveResultBuilder builder = new PowerSaveResultBuilder(new PopupEntity(Collections.emptyMap(),
                null, null, null, null, null, null, 0, false));
        // Levels are paired with the expected subtitles: 5 and 15 get their own texts, while 40
        // and 150 share one, and the title is the same every time.
        int[] levels = {5, 15, 40, 150};
        String[] texts = {"再不充电就要关机了", "请及时给手机充电", "已为您省电20%以上", "已为您省电20%以上"};
        for (int i = 0; i < levels.length; i++) {
            builder.level = levels[i];
            PopupConfig config = builder.createStepConfig();
            assertEquals("省电成功", config.getTitle());
            assertEquals(texts[i], config.getSubtitle());
        }
    }

    /** A continuation that records what it resumes with. */
    private static final class Recorder implements Continuation<Object> {
        /**
         * Each value the continuation is resumed with, in order; an empty list means it was never
         * resumed.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            // An empty context is enough, since nothing here dispatches on it.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void adStatusListenersTrackShowAndClickAndResumeOnClose() {
        // A host whose logger is scoped to "test" and whose ad holder is an AnimBinding over a
        // freshly inflated popup layout.
        PopupHost host = new PopupHost() {
            @Override
            public VLog.ScopedLog getLogger() {
                return VLog.scoped("test");
            }

            @Override
            public Object getAdHolder() {
                return new AnimBinding(null, android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
                        .inflate(R.layout.open_fragment_battery_popup, null));
            }
        };
        TrackListener listener = new TrackListener(Collections.singletonMap("scene", "power"));
        Recorder before = new Recorder();
        BeforeAdStatusListener<AdEvent> beforeAd = new BeforeAdStatusListener<>(new AdRegistryInitializer(host, listener), before);
        // Show, click and reward only track and never resume; show and click each log an event and
        // reward logs none, which is why the event list below has only two before-ad entries.
        for (AdEvent event : new AdEvent[]{AdEvent.SHOW_SUCCESS, AdEvent.CLICK, AdEvent.REWARD}) {
            beforeAd.accept(event);
        }
        assertTrue(before.results.isEmpty());
        // An error resumes the before continuation exactly once, with true.
        beforeAd.accept(AdEvent.ERROR);
        assertEquals(List.of(Boolean.TRUE), before.results);

        Recorder after = new Recorder();
        // A close on the after listener resumes with true and logs the back-close event.
        new AfterAdStatusListener<AdEvent>(new AdRegistryInitializer(host, listener), after).accept(AdEvent.CLOSE);
        assertEquals(List.of(Boolean.TRUE), after.results);
        assertEquals(List.of("B_popup_function_level_before_ad_show", "B_popup_function_level_before_ad_click",
                "B_popup_function_level_back_close"), events());

        Recorder closed = new Recorder();
        // The end of the close animation resumes with true, even with a null animation passed.
        new AdCloseListener(new AdRegistryInitializer(host, listener), 0, null, closed).onAnimationEnd(null);
        assertEquals(List.of(Boolean.TRUE), closed.results);

        Recorder countDown = new Recorder();
        // The count-down resumes only when it reaches 0; the calls with 2 and 1 leave it
        // untouched.
        ZeroCheckFunction secondsLeft = new ZeroCheckFunction(countDown);
        secondsLeft.invoke(2);
        secondsLeft.invoke(1);
        assertTrue(countDown.results.isEmpty());
        secondsLeft.invoke(0);
        assertEquals(List.of(Boolean.TRUE), countDown.results);
    }
}
