/*
 * Wraps a result consumer for showAd: each result is cast to AdResult and passed to the wrapped
 * consumer, and then the shared AdRegistry singleton is touched.
 */
package ad.manager;

import app.ad.api.core.manager.model.AdResult;
import com.app.core.util.Consumer;

public final class AdLoadCallback<T> implements Consumer {
    public final Consumer callback;

    public AdLoadCallback(Consumer consumer) {
        this.callback = consumer;
    }

    @Override
    public void accept(Object result) {
        AdResult adResult = (AdResult) result;
        this.callback.accept(adResult);
        // Makes sure the shared registry has been created.
        AdRegistry.getInstance();
    }
}
