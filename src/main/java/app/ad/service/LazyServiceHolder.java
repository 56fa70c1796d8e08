package app.ad.service;

import kotlin.Lazy;

public final class LazyServiceHolder {

    public final Lazy lazyService;

    public LazyServiceHolder() {
        // The Lazy is backed by ServiceFactory, which builds a new ScenesFlags.
        lazyService = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(ServiceFactory.instance);
    }

}
