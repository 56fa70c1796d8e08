package ad.single.load;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ad.base.common.config.model.position.AdData;
import app.ad.core.engine.load.render.RenderHolder;
import app.ad.callback.status.AdStatus;

/**
 * Implementations receive status changes and the ready RenderHolder for the AdData they return.
 */
public interface AdLifecycleListener {
    void onStatusChanged(AdStatus status, String desc);

    void onAdReady(RenderHolder holder);

    void setResultCallback(Function1<? super Boolean, Unit> callback);

    AdData getAdData();
}
