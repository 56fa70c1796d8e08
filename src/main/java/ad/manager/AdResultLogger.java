package ad.manager;

import com.app.core.module.ad.model.AdResult;
import com.app.core.module.log.AdLogger;
import com.app.core.util.Consumer;

/**
 * Stateless shared consumer used by loadAdLogged. It logs each result at level 4 and does nothing
 * else.
 */
public final class AdResultLogger<T> implements Consumer {
    public static final AdResultLogger INSTANCE = new AdResultLogger<>();

    @Override
    public void accept(Object result) {
        AdResult adResult = (AdResult) result;
        ((AdLogger) AdLogger.lazyInstance.getValue()).log(4, "AdManager", "loadAd adResult:" + adResult, null);
    }
}
