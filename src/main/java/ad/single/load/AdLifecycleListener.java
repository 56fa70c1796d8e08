/*
 * Contract between a single-ad loader and its user: status changes and a ready render wrapper
 * arrive here, a Boolean result callback is registered, and the ad data is exposed.
 */
package ad.single.load;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ad.api.core.manager.model.item.AdData;
import app.ad.manager.view.AdRenderWrap;
import app.ad.callback.status.AdStatus;

public interface AdLifecycleListener {
    void onStatusChanged(AdStatus status, String desc);

    void onAdReady(AdRenderWrap holder);

    void setResultCallback(Function1<? super Boolean, Unit> callback);

    AdData getAdData();
}
