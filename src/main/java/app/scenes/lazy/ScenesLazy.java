package app.scenes.lazy;

import kit.common.lang.lazy.LazyProvider;

public final class ScenesLazy {
    /**
     * Companion is always null; only lazyInstance below carries a value.
     */
    public static final ScenesLazy Companion = null;
    public static final oo0ooO.O00Oo0O lazyInstance = LazyProvider.of(ScenesLazy$Factory.INSTANCE);
}
