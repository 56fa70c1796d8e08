/*
 * Wraps ClientFactory in a Kotlin Lazy, so ScenesKeys is created on first value access.
 */
package app.ad.service;

import kotlin.Lazy;

public final class LazyClientHolder {

    public final Lazy lazyService;

    public LazyClientHolder() {
        lazyService = kotlin.LazyKt.lazy(ClientFactory.instance);
    }

}
