package ad;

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
