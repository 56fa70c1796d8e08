/*
 * Stateless consumer shared through INSTANCE; it casts each result to AdResult and logs it through
 * AdLogger, and AdManager.loadAdLogged uses it as its callback.
 */
package ad.manager;

import app.ad.api.core.manager.model.AdResult;
import app.ad.api.core.log.AdLogger;
import com.app.core.util.Consumer;

public final class AdResultLogger<T> implements Consumer {
    public static final AdResultLogger INSTANCE = new AdResultLogger<>();

    @Override
    public void accept(Object result) {
        AdResult adResult = (AdResult) result;
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdManager", "loadAd adResult:" + adResult, null);
    }
}
