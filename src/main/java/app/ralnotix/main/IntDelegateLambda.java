/*
 * Wraps another one-argument function so it can be passed where a Function1 of Integer is needed,
 * forwarding each value.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntDelegateLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 $tmp0;

    public IntDelegateLambda(Function1 function) {
        super(1);
        this.$tmp0 = function;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Unboxing throws NullPointerException on a null argument before the wrapped function
        // runs.
        int intValue = obj.intValue();
        this.$tmp0.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
