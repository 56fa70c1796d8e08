/*
 * Handles ad events from ADManager and logs clicks and open results under the owner's tag. Status
 * changes and native loads are ignored. A click on an ad whose oOooooo0() value is "splash" closes
 * that ad by its oO00ooo0() name. A successful open of a "msg" or "yuans" ad closes the "banner"
 * ad.
 */
package app.ad.image;

import android.util.Log;

import com.qq.z.tj.VKNZ;
import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.core.kinetic.jni.ADNative;

import app.ad.manager.AdResult;
import app.ad.manager.ResultCode;

public class AdEventListener implements ADManager.ADParamCallback {

    public final VKNZ owner;

    public AdEventListener(VKNZ owner) {
        this.owner = owner;
    }

    @Override
    public void onStatusChanged(ADParam adParam, int ad_status) {}

    @Override
    public void onNativeLoaded(ADParam adParam) {}

    @Override
    public void onClicked(ADParam adParam) {
        Log.e(owner.o0ooooo_4, "点击了:" + adParam.oOooooo0());
        if (adParam.oOooooo0().equals("splash")) {
            ADManager.ooOOOO();
            ADNative.closeAD(adParam.oO00ooo0());
        }
        adParam.oO00ooo0();
    }

    @Override
    public void onOpenResult(ADParam adParam, ResultCode openResult, AdResult adResult) {
        Log.e(owner.o0ooooo_4, "onOpenResult:" + adParam.o0ooooo() + ",name:" + adParam.oO00ooo0() + ",openResult:" + openResult);
        // Only SUCCESS triggers the banner close. Any other result code is just logged.
        if (openResult == ResultCode.SUCCESS) {
            if (adParam.oOooooo0().equals("msg") || adParam.oOooooo0().equals("yuans")) {
                ADManager.ooOOOO();
                ADNative.closeAD("banner");
            }
        }
        adParam.oO00ooo0();
    }

}
