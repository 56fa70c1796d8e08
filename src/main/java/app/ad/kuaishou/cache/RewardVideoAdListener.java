/*
 * Handles the play events of one shown reward video for an ADParam request. Whether the viewer
 * earned the reward is carried in the shared AdCache's debugFlag. onRewardVerify sets it, and
 * onPageDismiss reads it to choose between ooOOooO and an o0OoOoOo not-rewarded report. The cached
 * ad is removed from rewardVideoAds when the page closes or when play fails.
 */
package app.ad.kuaishou.cache;

import android.util.Log;
import android.widget.Toast;


import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;

public class RewardVideoAdListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final AdCache cache;

    public final ADContainer container;

    public final ADParam adParam;

    public RewardVideoAdListener(AdCache cache, ADContainer container, ADParam adParam) {
        this.cache = cache;
        this.container = container;
        this.adParam = adParam;
    }

    public void onAdClicked() {
        // The toast needs an activity, but the click is reported through o0oo0Oo even without one.
        if (null != this.container && null != this.container.getActivity()) {
            Toast.makeText(this.container.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        }

        this.adParam.o0oo0Oo();
        Log.i(this.cache.logTag, "Video clicked");
    }

    public void onPageDismiss() {
        Log.i(this.cache.logTag, "Video closed");
        if (this.cache.debugFlag) {
            this.adParam.ooOOooO();
        } else {
            this.adParam.o0OoOoOo("", "Video is not rewarded");
        }
        // The flag is for this show only: the next video earns its reward by its own verify.
        this.cache.debugFlag = false;

        // The shown ad is dropped from the cache by the request's key, and oO000 is called last,
        // after the outcome has been reported.
        this.cache.rewardVideoAds.remove(this.adParam.O00ooo0O());
        this.adParam.oO000();
    }

    public void onVideoPlayError(int code, int extra) {
        Log.e(this.cache.logTag, "Video play error,errorCode=" + code + ",extra=" + extra);
        // A play error reports through o0OoOoOo with the code as a string and does not clear
        // debugFlag; only onPageDismiss resets it.
        this.adParam.o0OoOoOo("" + code, "extra:" + extra);
        this.cache.rewardVideoAds.remove(this.adParam.O00ooo0O());
    }

    public void onVideoPlayEnd() {
        Log.i(this.cache.logTag, "Video play end");
    }

    public void onVideoPlayStart() {
        Log.i(this.cache.logTag, "Video play start");
        this.adParam.oo0O0oo0();
    }

    public void onRewardVerify() {
        Log.i(this.cache.logTag, "Video reward");
        this.cache.debugFlag = true;
    }
}
