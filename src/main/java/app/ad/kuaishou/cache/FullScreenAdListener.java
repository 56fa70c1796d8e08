/*
 * Reacts to full-screen video events for one ad param, reporting each outcome through ADParam and
 * keeping AdCache in step. When playback starts, the ad is marked as rewarded in rewardedFlags. On
 * dismissal that mark picks the reward call or the failure call, and then the mark and the cached
 * ad are both cleared. A play error reports failure and drops only the cached ad.
 */
package app.ad.kuaishou.cache;

import android.util.Log;
import android.widget.Toast;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.brilavan.ad.common.ADParam;

import app.ad.manager.AdManager;

public class FullScreenAdListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {


    public final AdCache cache;
    public final ADParam adParam;

    public FullScreenAdListener(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void onAdClicked() {
        Log.i(cache.logTag,"Full screen video click");
        Toast.makeText(AdManager.getInstance().getCurrentActivity(),"正在下载...",Toast.LENGTH_SHORT).show();

        adParam.o0oo0Oo();
    }

    @Override
    public void onPageDismiss() {
        Log.i(cache.logTag,"Full screen video closed");
        // The only reward condition is that playback started. Start followed by dismiss calls
        // ooOOooO; a dismiss with no prior start event takes the "Video is not rewarded" path.
        if(cache.rewardedFlags.get(adParam.O00ooo0O(), false))
        {
            adParam.ooOOooO();
        }
        else
        {
            adParam.o0OoOoOo("","Video is not rewarded");
        }
        cache.rewardedFlags.remove(adParam.O00ooo0O());
        adParam.oO000();
        //缓存释放
        cache.fullScreenAds.remove(adParam.O00ooo0O());
    }

    @Override
    public void onSkippedVideo() {
        Log.i(cache.logTag,"Full screen video ship");
    }

    @Override
    public void onVideoPlayEnd() {
        Log.i(cache.logTag,"Full screen video play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        Log.i(cache.logTag,"Full screen video play error,errorCode="+errorCode+",extra"+extra);
        adParam.o0OoOoOo(""+errorCode,""+extra);
        //缓存释放
        cache.fullScreenAds.remove(adParam.O00ooo0O());
    }

    @Override
    public void onVideoPlayStart() {
        Log.i(cache.logTag,"Full screen video play start");
        adParam.oo0O0oo0();
        cache.rewardedFlags.put(adParam.O00ooo0O(),true);//附带上奖励状态
    }
}
