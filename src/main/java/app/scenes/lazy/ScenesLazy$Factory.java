package app.scenes.lazy;

// Initializer of ScenesLazy.lazyInstance.
public final class ScenesLazy$Factory extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<ScenesLazy> {
    /**
     * Shared stateless instance. Every invoke builds a new ScenesLazy, so reuse depends on the
     * holder, not this factory.
     */
    public static final ScenesLazy$Factory INSTANCE = new ScenesLazy$Factory();

    @Override
    public final ScenesLazy invoke() {
        return new ScenesLazy();
    }

    public ScenesLazy$Factory() {
        super(0);
    }
}
