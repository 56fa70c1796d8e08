/*
 * Drives one ad item as an AdRender. Each status notification first goes through the base class
 * and then to a caller-supplied consumer, and statuses at ordinals 4 and 5 also adjust render
 * state. close closes a render that is showing and not yet closed, releases the ad, resets state,
 * and releases and drops the wrapper. It then launches a coroutine that removes this controller
 * from the load manager.
 */
package ad.single.load;

import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADRender;

import app.ad.base.callback.Consumer2;
import app.ads.api.ad.core.AdConfigManager;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.manager.model.item.AdConfig;
import app.ad.api.util.AdCoroutines;
import ad.impl.manager.RemoveLoadAction;
import ad.impl.manager.AdLoadManager;
import app.ad.manager.view.AdRenderWrap;
import app.ad.callback.status.AdStatus;
import app.ad.manager.AdManager;

public final class SingleAdController extends AdRender {
    public final AdItem adItem;
    public final AdData adData;
    public final Consumer2<AdStatus, String> statusCallback;

    public SingleAdController(
        AdItem item,
        AdData data,
        Consumer2<AdStatus, String> consumer2
    ) {
        super(data);
        this.adItem = item;
        this.adData = data;
        this.statusCallback = consumer2;
    }

    @Override
    public AdData getSourceData() {
        return adData;
    }

    @Override
    public void notifyStatus(AdStatus adStatus, String desc) {
        super.notifyStatus(adStatus, desc);
        this.statusCallback.accept(adStatus, desc);
        // Dispatches on the position of the status within AdStatus
        switch (adStatus.ordinal()) {
            case 4:
                boolean active = activeFlag.get();
                String name = adData.name;
                AdConfig positionConfig = AdConfigManager.getInstance().getConfig();
                // A missing config counts as disabled; otherwise enablement is looked up by the
                // ad's name with 0 as the second argument.
                updateState(active, positionConfig != null ? positionConfig.isEnabled(name, 0) : false);
                break;
            case 5:
                // The ad is released before the state update, unlike ordinal 4, which keeps the
                // ad.
                releaseAd();
                updateState(true, false);
                break;

            default:
        }
    }

    public void close() {
        AdRenderWrap holder = renderWrap;
        if (holder != null) {
            holder.render.ooOOOO();
            ADRender adRender = holder.render;
            Log.i("ADDefine",
                    " ADRender close   isShowing = " + adRender.o0ooooo + "  isclosed = " + adRender.oO0OO0O);
            // Only a render with o0ooooo set and oO0OO0O unset reaches the ADManager and closeAd
            // calls. Setting oO0OO0O first stops a repeated close from making them twice.
            if (adRender.o0ooooo && !adRender.oO0OO0O) {
                adRender.oO0OO0O = true;
                ADManager.ooOOOO();
                if (adRender.O00Oo0O != null) {
                    AdManager.getInstance().closeAd(adRender.O00Oo0O);
                }
            }
        }
        releaseAd();
        updateState(false, true);
        AdRenderWrap current = renderWrap;
        if (current != null) {
            current.release();
        }
        // Nulling the field means a second close skips the render block and only repeats the
        // release, the state reset and the removal.
        renderWrap = null;
        AdLoadManager loadManager = AdLoadManager.getInstance();
        // Removal runs on a coroutine, so it may finish after close has returned.
        AdCoroutines.launch(new RemoveLoadAction(loadManager, this, null));
    }
}
