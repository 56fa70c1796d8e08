/*
 * Keeps one lazily built ScenesLazy, created on the first getValue call.
 */
package app.scenes.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScenesLazy {
    public static final ScenesLazy Companion = null;
    public static final Lazy lazyInstance = LazyKt.lazy(ScenesLazy$Factory.INSTANCE);
}
