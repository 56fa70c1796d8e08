/*
 * Kotlin zero-argument function that AdCache passes to lazy, so invoke builds the cache on first
 * access.
 */
package app.ad.view.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建 AdCache 单例
 */
public final class Factory extends Lambda<AdCache> implements Function0<AdCache> {
    public static final Factory INSTANCE = new Factory();

    @Override
    public AdCache invoke() {
        return new AdCache();
    }

    public Factory() {
        super(0);
    }
}
