/*
 * Receives the result of a full-screen video load for one ADParam request and keeps the first
 * returned ad in the shared AdCache under the request's O00ooo0O() key. Failures are passed to the
 * request through oOoOOO0. The SDK reports them through onError, with the error code turned into a
 * string, or by returning a null or empty list.
 */
package app.ad.kuaishou.cache;

import android.util.Log;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.brilavan.ad.common.ADParam;

import java.util.List;

public class FullScreenVideoAdListener implements KsLoadManager.FullScreenVideoAdListener {
    public final AdCache cache;

    public final ADParam adParam;

    public FullScreenVideoAdListener(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    public void onError(int code, String msg) {
        Log.e(this.cache.logTag, "Full screen video load fail,errorCode=" + code + "errorMsg=" + msg);
        this.adParam.oOoOOO0(code + "", msg);
    }

    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        this.adParam.oo0o0o0o( ADParam.o0000oo.LOADDATA);
        if (null != list && list.size() > 0) {
            this.adParam.oo0Ooo00();
            Log.i(this.cache.logTag, "Full screen video load success");
            // Only the first ad of the list is kept; any others in the list are dropped.
            this.cache.fullScreenAds.put(this.adParam.O00ooo0O(), list.get(0));
        } else {
            this.adParam.oOoOOO0("", "Ad data is null");
            Log.e(this.cache.logTag, "Full screen video load fail,list return empty.");
        }
    }

    public void onRequestResult(int adNumber) {
        Log.e(this.cache.logTag, "Full screen video  onRequestResult " + adNumber);
    }
}
