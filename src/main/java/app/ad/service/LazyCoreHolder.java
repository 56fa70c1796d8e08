/*
 * Wraps CoreFactory in a Kotlin Lazy, so ScenesCore is created on first value access.
 */
package app.ad.service;

import kotlin.Lazy;

public final class LazyCoreHolder {

    public final Lazy lazyService;

    public LazyCoreHolder() {
        lazyService = kotlin.LazyKt.lazy(CoreFactory.instance);
    }

}
