/*
 * Reacts to ad-configuration callbacks from ADNative. When loading finishes, it logs, calls
 * ADManager.ooOOOO() and then asks ADNative to load every ad. A numeric result is only logged.
 */
package app.ad.image;

import android.util.Log;

import com.qq.z.tj.VKNZ;
import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.jni.ADNative;

public class AdConfigListener implements ADNative.ADConfigCallback {

    public final VKNZ owner;

    public AdConfigListener(VKNZ owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded() {
        Log.e(owner.o0ooooo_4, " ADNative  onResultLoaded ");
        ADManager.ooOOOO();
        ADNative.loadAllAD();
    }

    @Override
    public void onResult(int i) {
        Log.e(owner.o0ooooo_4, " 广告配置 获取结果  result = " + i);
    }

}
