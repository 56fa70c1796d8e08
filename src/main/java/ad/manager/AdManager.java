/*
 * Ad facade that gets its AdApi backend lazily from ARouter's "/ad_biz/api" route through
 * createApi and the inherited getApi, and forwards each ad call to it. When no backend is
 * available, each forwarding method logs through AdLogger and returns false or null instead of
 * throwing. The load helpers build an AdItem from a position name and lifecycle owner, and wrap
 * the target in a container where needed. They all pass through showAd, which wraps the caller's
 * consumer in AdLoadCallback. One instance is shared through the lazy holder.
 */
package ad.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.core.base.BaseApiManager;
import com.app.core.module.ad.container.ActivityContainer;
import com.app.core.module.ad.container.ViewContainer;
import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.manager.model.item.AdItem;
import app.ad.api.core.manager.factory.ViewFactory;
import app.ad.api.core.model.container.AdContainer;
import adkit.core.api.ad.base.container.AdView;
import app.ad.api.core.log.AdLogger;
import com.app.core.util.Consumer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.base.util.AdSwitchConfig;

public final class AdManager extends BaseApiManager implements AdApi {
    public static final AdManager Companion = null;
    /**
     * Built on the first getValue by AdManagerInitializer. It must stay declared above INSTANCE:
     * static initializers run in textual order, and INSTANCE reads this field.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(AdManagerInitializer.instance);
    /**
     * Reading the lazy value here builds the singleton as soon as the class is initialized, so
     * INSTANCE and getInstance() give the same object.
     */
    public static final AdManager INSTANCE = getInstance();

    public AdManager() {
    }

    public AdManager(DefaultConstructorMarker marker) {
    }

    /** The per-position ad switches. */
    public static AdSwitchConfig getSwitchConfig() {
        return AdSwitchConfig.INSTANCE;
    }

    public static final AdManager getInstance() {
        return (AdManager) lazyInstance.getValue();
    }

    @Override
    public boolean showXyx(String name) {
        AdApi api = (AdApi) getApi();
        if (api == null) {
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdManager", "showXyx error: api is null", null);
            return false;
        }
        return api.showXyx(name);
    }

    @Override
    public boolean hasCacheAd(String name) {
        AdApi api = (AdApi) getApi();
        if (api == null) {
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(6, "AdManager", "hasCacheAd error: api is null", null);
            return false;
        }
        return api.hasCacheAd(name);
    }

    @Override
    public boolean loadAd(String name, Consumer<AdResult<AdItem>> consumer) {
        AdApi api = (AdApi) getApi();
        if (api == null) {
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(6, "AdManager", "loadAd error: api is null", null);
            return false;
        }
        return api.loadAd(name, consumer);
    }

    @Override
    public AdView showAd(AdItem adItem, AdContainer adContainer, Consumer<AdResult<AdItem>> consumer) {
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdManager", "showAd: item:" + adItem, null);
        AdApi api = (AdApi) getApi();
        if (api == null) {
            ((AdLogger) AdLogger.lazyInstance.getValue()).log(6, "AdManager", "showAd error: api is null", null);
            return null;
        }
        // The wrapper lets the caller see each result first, and only then triggers creation of
        // the shared AdRegistry.
        return api.showAd(adItem, adContainer, new AdLoadCallback<>(consumer));
    }

    @Override
    public Object createApi() {
        Object api = ARouter.getInstance().build("/ad_biz/api").navigation();
        // Null, and any object that does not implement AdApi, becomes null, which the forwarding
        // methods treat as no backend.
        return (AdApi) (!(api instanceof AdApi) ? null : api);
    }

    public final boolean loadAdLogged(String name) {
        // Preloads with no reaction to the result except a log line from the shared
        // AdResultLogger.
        return loadAd(name, AdResultLogger.INSTANCE);
    }

    public final AdView loadActivityAd(String name, Activity activity, LifecycleOwner lifecycleOwner, Consumer<AdResult<AdItem>> consumer) {
        // Example: loadActivityAd(name, act, owner, c) becomes showAd(new AdItem(name, owner,
        // null, 0L, 0, 28), new ActivityContainer(act), c), so it returns null when no AdApi
        // exists.
        return showAd(new AdItem(name, lifecycleOwner, null, 0L, 0, 28), new ActivityContainer(activity), consumer);
    }

    public final AdView loadAdWithContainer(String name, AdContainer adContainer, LifecycleOwner lifecycleOwner, Consumer<AdResult<AdItem>> consumer) {
        return showAd(new AdItem(name, lifecycleOwner, null, 0L, 0, 28), adContainer, consumer);
    }

    public final AdView loadNativeAd(String name, AdContainer adContainer, LifecycleOwner lifecycleOwner, ViewFactory nativeRender, Consumer<AdResult<AdItem>> consumer) {
        // Unlike the other helpers, this one passes the caller's ViewFactory into the item and
        // uses 24 as the final argument instead of 28.
        return showAd(new AdItem(name, lifecycleOwner, nativeRender, 0L, 0, 24), adContainer, consumer);
    }

    public final AdView loadContainerAd(String name, ViewGroup viewGroup, LifecycleOwner lifecycleOwner, Consumer<AdResult<AdItem>> consumer) {
        return showAd(new AdItem(name, lifecycleOwner, null, 0L, 0, 28), new ViewContainer(viewGroup), consumer);
    }
}
