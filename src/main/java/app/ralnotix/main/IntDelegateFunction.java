/*
 * Wraps another Function1 and passes each integer it receives on to that function after unboxing
 * it at the Function1 entry point. It returns Unit whatever the delegate returns.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将回调参数原样转交给 delegate
 */
public final class IntDelegateFunction extends Lambda<Unit>
    implements Function1<Integer, Unit> {
    public final Function1 delegate;
    @Override
    public Unit invoke(Integer value) {
        this.invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public IntDelegateFunction(Function1 delegate) {
        super(1);
        this.delegate = delegate;
    }

    public final void invoke(int it) {
        this.delegate.invoke(it);
    }
}
