/*
 * Bridges a NativeMsgView close click to AdCache.releaseNativeView, holding the cache and the ad
 * param so the matching keyed view is removed when closeClicked fires.
 */
package app.ad.kuaishou.cache;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeMsgView;

public class CloseClickAdapter implements NativeMsgView.CloseClickListener {

    public final AdCache cache;
    public final ADParam adParam;

    public CloseClickAdapter(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    @Override
    public void closeClicked() {
        //关闭信息流视图
        cache.releaseNativeView(adParam);

    }
}
