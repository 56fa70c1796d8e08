package ad;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.api.KsRewardVideoAd;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Plays the app's ads as a user does. */
public final class AdTestSupport {
    private AdTestSupport() {
    }

    /** Taps the view as a user does, then watches the rewarded video it opens, if any. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        watchRewardedAds();
    }

    /** Taps the view as a user does, then leaves the rewarded video it opens with Back, before its end. */
    public static void tapAndLeave(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video.isShowing() ? find(video.getWindow().getDecorView(), "Ad rewarded video") : null);
        video.onBackPressed();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Watches each rewarded video that shows to its end, then closes it. */
    public static void watchRewardedAds() {
        for (Dialog video = ShadowDialog.getLatestDialog(); video != null && video.isShowing()
                && find(video.getWindow().getDecorView(), "Ad rewarded video") != null; video = ShadowDialog.getLatestDialog()) {
            ShadowLooper.idleMainLooper(KsRewardVideoAd.PLAY_MILLIS, TimeUnit.MILLISECONDS);
            find(video.getWindow().getDecorView(), "关闭").performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The ad's close button in the view, shown: the close picture, or a "跳过" or "关闭" text. */
    public static View closeOf(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && Shadows.shadowOf(((ImageView) view)
                .getDrawable()).getCreatedFromResId() == cn.zrandroidlc.yeuctssonar.jb.R.drawable.evtevel_video_close
                || view instanceof TextView && ("跳过".contentEquals(((TextView) view).getText())
                || "关闭".contentEquals(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = closeOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Closes the ad shown in the latest dialog by its close button. */
    public static void closeDialogAd() {
        closeOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Closes the ad the latest dialog shows, if it shows one. */
    public static void closeShownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog == null || !dialog.isShowing() ? null : closeOf(dialog.getWindow().getDecorView());
        if (close != null) {
            close.performClick();
        }
    }

    /** Waits until the app has preloaded the ads of the positions. */
    public static void awaitCached(String... positions) {
        for (String position : positions) {
            try {
                app.evtevel.EvtevelAdsTest.waitFor(() -> ad.manager.AdManager.getInstance().hasCacheAd(position));
            } catch (AssertionError e) {
                throw new AssertionError("not cached: " + position + " " + org.robolectric.shadows.ShadowLog.getLogs().stream()
                        .filter(l -> l.tag.startsWith("Ad:")).map(l -> l.msg).collect(java.util.stream.Collectors.toList()));
            }
        }
    }

    /** Loads the shipped ad config, changed by the edit, as the app loads its ad config at start. */
    public static void loadAdConfig(java.util.function.UnaryOperator<String> edit) {
        String text = edit.apply(com.brilavan.core.kinetic.api.CoreManager.getInstance().getConfigValue("ConfigAD2"));
        app.ads.api.ad.core.AdConfigManager.getInstance().postRequestTask.post(new com.app.core.util.StackEntry<>(0, "success",
                app.ad.helper.AdConfigLoader.fetchAdConfig(o0ooooo.oo0o0ooo.core.common.config.AdConfigParser.parse(text))));
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
