/*
 * Shared one-argument Kotlin function that unboxes a page index and returns Unit. The int value is
 * not used, and a null argument throws when it is unboxed.
 */
package app.wallpaper.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 接收页码但不做任何处理
 */
public final class PageIndexCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final PageIndexCallback INSTANCE = new PageIndexCallback();

    public PageIndexCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Integer p1) {
        int pageIndex = ((Number) p1).intValue();

        return Unit.INSTANCE;
    }
}
