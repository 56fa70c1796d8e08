/*
 * Shared singleton no-argument Kotlin function that does nothing and returns Unit. Arity 0 is
 * passed to Lambda.
 */
package app.ralnotix.lottery.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuspenseUnitLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final SuspenseUnitLambda INSTANCE = new SuspenseUnitLambda();

    public SuspenseUnitLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
