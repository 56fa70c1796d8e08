/*
 * A Kotlin one-argument callback that takes an integer and does nothing. It is shared as a
 * singleton wherever a dialog result is to be ignored.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 不做任何处理的弹窗回调
 */
public final class IgnoreIntFunction extends Lambda<Unit>
    implements Function1<Integer, Unit> {
    public static final IgnoreIntFunction INSTANCE = new IgnoreIntFunction();

    @Override
    public Unit invoke(Integer value) {
        // The boxed Function1 entry unboxes its argument and calls the primitive overload.
        this.invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }

    public IgnoreIntFunction() {
        super(1);
    }
}
