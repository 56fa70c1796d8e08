package app.ad.service;

import kotlin.Lazy;

public final class LazyCoreHolder {

    public final Lazy lazyService;

    public LazyCoreHolder() {
        // The Lazy is backed by CoreFactory, which builds a new ScenesCore.
        lazyService = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(CoreFactory.instance);
    }

}
