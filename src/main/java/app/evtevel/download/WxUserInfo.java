package app.evtevel.download;

import android.util.Log;

/**
 * The answer to a native ad's show report: logged.
 */
public class WxUserInfo implements EvtevelAdLoader.ClickCallback {
    public final NativeAd ad;

    public WxUserInfo(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onFailed(String error) {
        Log.i("EvtevelNativeAd", "Report show fail,errorMsg=" + error + ",id=" + ad.adId);
    }

    @Override
    public void onSuccess(String data) {
        Log.i("EvtevelNativeAd", "Report show success,id=" + ad.adId);
    }
}
