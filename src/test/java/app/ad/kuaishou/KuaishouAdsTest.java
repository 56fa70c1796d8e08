package app.ad.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilavan.ad.nat.NativeMsgView;
import com.qq.lv.splash.KuaishouSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import ad.manager.AdManager;
import ad.manager.status.model.AdEvent;
import app.ad.kuaishou.view.NativeBannerView2;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.app.core.module.ad.container.ViewContainer;

@RunWith(RobolectricTestRunner.class)
public class KuaishouAdsTest {
    private AppCompatActivity activity;
    private FrameLayout frame;
    private final List<AdEvent> events = new CopyOnWriteArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -1));
        ShadowLooper.idleMainLooper();
    }

    private void show(String name) {
        AdManager.getInstance().loadAdWithContainer(name, new ViewContainer(frame), activity, r -> events.add(r.status));
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A native ad renders in the app's layout: shown, clicked, closed by its close button. */
    @Test
    public void nativeAdRendersInTheAppLayout() {
        AdManager.getInstance().loadNativeAd("result_msg", new ViewContainer(frame), activity, null, r -> events.add(r.status));
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains(AdEvent.SHOW_SUCCESS));
        View button = findText(frame, "立即查看");
        assertNotNull(button);
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains(AdEvent.CLICK));
        findText(frame, "×").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
        assertEquals(0, frame.getChildCount());
    }

    /** The native banner takes its sub style's height and closes from its close button. */
    @Test
    public void nativeBannerShowsInItsStyle() {
        show("home_banner");
        NativeBannerView2 banner = (NativeBannerView2) frame.getChildAt(0);
        assertEquals(Math.round(80 * activity.getResources().getDisplayMetrics().density),
                banner.rootLayout.getLayoutParams().height);
        assertTrue(events.contains(AdEvent.SHOW_SUCCESS));
        banner.closeImg.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
        assertEquals(null, banner.getParent());
    }

    /** A feed ad shows as the SDK's feed view (the app logs the SDK's open result); its close button takes it away. */
    @Test
    public void feedAdShowsAndCloses() {
        show("feed_msg");
        NativeMsgView view = (NativeMsgView) frame.getChildAt(0);
        assertTrue(events.contains(AdEvent.SHOW_SUCCESS));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Ad:AdParamCallback").stream()
                .anyMatch(log -> log.msg.startsWith("onOpenResult: 广告:feed_msg 类型:msg")));
        ((ViewGroup) view.getChildAt(0)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
        assertEquals(0, frame.getChildCount());
    }

    /** The native interstitial shows in the SDK's dialog, which closes the ad. */
    @Test
    public void nativeInterstitialShowsInItsDialog() {
        show("msg_plaque");
        Dialog plaque = ShadowDialog.getLatestDialog();
        assertTrue(plaque.isShowing());
        assertTrue(events.contains(AdEvent.SHOW_SUCCESS));
        ViewGroup content = (ViewGroup) ((ViewGroup) plaque.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(plaque.isShowing());
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
    }

    /** A full-screen video that started playing counts as rewarded when it is dismissed. */
    @Test
    public void fullScreenVideoRewardsOnceStarted() {
        show("full_video");
        Dialog video = ShadowDialog.getLatestDialog();
        findText(video.getWindow().getDecorView(), "跳过").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(events.indexOf(AdEvent.REWARD) >= 0 && events.indexOf(AdEvent.REWARD) < events.indexOf(AdEvent.CLOSE));
    }

    /** A rewarded video left before its end earns nothing, even after an earlier one earned its reward. */
    @Test
    public void rewardedVideoLeftEarlyIsNotRewarded() {
        show("home_mfzs");
        ad.AdTestSupport.watchRewardedAds();
        assertTrue(events.contains(AdEvent.REWARD));
        events.clear();
        show("home_mfzs");
        ShadowDialog.getLatestDialog().onBackPressed();
        ShadowLooper.idleMainLooper(com.kwad.sdk.api.KsRewardVideoAd.PLAY_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(events.contains(AdEvent.REWARD));
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
    }

    /** The splash ad opens its activity, which shows it and closes it when skipped. */
    @Test
    public void splashShowsInItsActivity() {
        show("splash");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(KuaishouSplashActivity.class.getName(), intent.getComponent().getClassName());
        KuaishouSplashActivity splash = Robolectric.buildActivity(KuaishouSplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains(AdEvent.SHOW_SUCCESS));
        findText(splash.getWindow().getDecorView(), "跳过").performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(AdEvent.CLOSE, events.get(events.size() - 1));
    }

    /** The app's load monitor reports its warning at the 101st ad load within a minute. */
    @Test
    public void loadMonitorWarnsOfTooManyLoads() {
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
