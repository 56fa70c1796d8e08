/*
 * Receives the reward-video load result for one ad param. The first returned ad is kept in
 * AdCache.rewardVideoAds under that param's key, and failures are reported through oOoOOO0.
 */
package app.ad.kuaishou.cache;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.common.ADParam;

import java.util.List;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {

    public final AdCache cache;
    public final ADParam adParam;

    public RewardVideoLoadListener(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String msg) {
        adParam.oOoOOO0(""+code,msg);
        Log.e(cache.logTag,"Video load fail,errorCode="+code+",errorMsg="+msg);
    }

    @Override
    public void onRequestResult(int result) {
        Log.e(cache.logTag,"Video onRequestResult   "+result);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // Runs before the list is checked, so it happens on both the success path and the
        // empty-list path.
        adParam.oo0o0o0o(ADParam.o0000oo.LOADDATA);
        // Only list.get(0) is stored and any extra ads are dropped. A null or empty list fails the
        // same way as onError, but with an empty code.
        if (list!=null && list.size()>0)
        {
            Log.i(cache.logTag,"Video load success");
            adParam.oo0Ooo00();
            cache.rewardVideoAds.put(adParam.O00ooo0O(),list.get(0));
        }
        else
        {
            adParam.oOoOOO0("","Ad data is null");
            Log.e(cache.logTag,"Video load fail,adList return empty");
        }
    }

}
