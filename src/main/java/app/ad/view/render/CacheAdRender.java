/*
 * Ad render used for cache loading that reacts to status changes. On one status it wraps the item
 * and stores its render wrapper in AdCache under the data key; on others it releases and destroys
 * itself. Statuses that map to a public event are then forwarded to the listener.
 */
package app.ad.view.render;

import com.app.core.util.Consumer;
import app.ad.api.core.log.AdLogger;
import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdData;
import app.ad.api.core.manager.model.item.AdItem;
import ad.manager.status.model.AdEvent;
import ad.single.load.AdRender;
import app.ad.manager.view.AdRenderWrap;
import app.ad.callback.status.AdStatus;

/**
 * 缓存加载的广告渲染，按状态将渲染视图存入 AdCache 或释放
 */
public final class CacheAdRender extends AdRender {

    public final AdData adData;
    public final AdItem adItem;
    public final Consumer<AdResult<AdItem>> listener;

    // 省略 listener 时使用，listener 为空
    public CacheAdRender(AdItem adItem, AdData data, Consumer adListener, int defaultsMask) {
        super(data);
        this.adItem = adItem;
        this.adData = data;
        this.listener = null;
    }

    public CacheAdRender(AdItem adItem, AdData data, Consumer<AdResult<AdItem>> listener) {
        super(data);
        this.adItem = adItem;
        this.adData = data;
        this.listener = listener;

    }

    @Override
    public AdData getAdData() {
        return adData;
    }

    @Override
    public void notifyStatus(AdStatus adStatus, String desc) {
        super.notifyStatus(adStatus, desc);
        // Branches on the status ordinal, so reordering the AdStatus constants changes which
        // branch runs.
        switch (adStatus.ordinal()) {
            case 1:
                // 60 * 1000 ms gives a 60-second timeout.
                scheduleTimeout(60 * 1000L);
                break;
            case 3:
                AdRenderWrap render = renderWrap;
                // Without a render wrapper nothing is cached; the skip is only logged.
                if (render == null) {
                    ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "CacheAdLoad", "saveCache error: renderWrap is null", null);
                    break;
                }
                render.wrapAdItem(adItem);
                AdCache.getInstance().cache.put(adData.key, render);
                break;
            case 4:
            case 8:
            case 11:
                release();
                notifyRemoved(false, true);
                AdRenderWrap r = renderWrap;
                if (r != null) {
                    r.destroy();
                }
                // Cleared so that later statuses cannot reuse or cache a destroyed wrapper.
                renderWrap = null;
                break;
        }

        // Runs after every branch, including teardown; statuses with no public mapping are not
        // forwarded.
        AdEvent publicStatus = adStatus.toPublicStatus();
        if (publicStatus != null && listener != null) {
            listener.accept(new AdResult<>(adItem, publicStatus, desc));
        }
    }
}
