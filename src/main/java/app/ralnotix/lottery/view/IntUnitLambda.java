/*
 * Shared singleton one-argument Kotlin function that accepts an Integer and returns Unit, with
 * arity 1 passed to Lambda.
 */
package app.ralnotix.lottery.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntUnitLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IntUnitLambda INSTANCE = new IntUnitLambda();

    public IntUnitLambda() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // The value is discarded, but unboxing makes a null argument throw NullPointerException.
        num.intValue();
        return Unit.INSTANCE;
    }
}
