/*
 * Receives the result of reporting a click on a NativeAd and only logs it: success with the
 * returned data, failure with the error message.
 */
package app.evtevel.download;

import android.util.Log;

public class AdClickReporter implements EvtevelAdLoader.ClickCallback {
    public final NativeAd owner;

    public AdClickReporter(NativeAd owner){
        this.owner=owner;
    }

    @Override
    public void onFailed(String errorMsg) {
        Log.i("EvtevelNativeAd","Report click fail,errorMsg="+errorMsg);
    }

    @Override
    public void onSuccess(String data) {
        Log.i("EvtevelNativeAd","Report click success,data:"+data);
    }
}
