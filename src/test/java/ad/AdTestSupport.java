package ad;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.sdk.api.KsRewardVideoAd;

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
