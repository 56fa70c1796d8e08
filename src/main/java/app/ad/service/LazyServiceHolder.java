/*
 * Wraps ServiceFactory in a Kotlin Lazy, so ScenesFlags is created on first value access.
 */
package app.ad.service;

import kotlin.Lazy;

public final class LazyServiceHolder {

    public final Lazy lazyService;

    public LazyServiceHolder() {
        lazyService = kotlin.LazyKt.lazy(ServiceFactory.instance);
    }

}
