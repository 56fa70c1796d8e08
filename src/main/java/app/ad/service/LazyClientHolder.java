package app.ad.service;

import kotlin.Lazy;

public final class LazyClientHolder {

    public final Lazy lazyService;

    public LazyClientHolder() {
        // The Lazy is backed by ClientFactory, which builds a new ScenesKeys.
        lazyService = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(ClientFactory.instance);
    }

}
