/*
 * Builds a new ScenesLazy on each invoke; the shared INSTANCE is passed to LazyKt.lazy, which
 * calls it at most once.
 */
package app.scenes.lazy;

// Initializer of ScenesLazy.lazyInstance.
public final class ScenesLazy$Factory extends kotlin.jvm.internal.Lambda<ScenesLazy>
        implements kotlin.jvm.functions.Function0<ScenesLazy> {
    public static final ScenesLazy$Factory INSTANCE = new ScenesLazy$Factory();

    @Override
    public final ScenesLazy invoke() {
        return new ScenesLazy();
    }

    public ScenesLazy$Factory() {
        super(0);
    }
}
