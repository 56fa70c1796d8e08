/*
 * Adapts a coroutine continuation to a one-argument Boolean callback, so invoking it with a value
 * resumes the suspended caller with that value and returns Unit.
 */
package app.junk.callback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final Continuation continuation;

    public BooleanCallback(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    // Resumes the waiting continuation with the received value.
    @Override
    public Unit invoke(Boolean bool) {
        this.continuation.resumeWith(bool);
        return Unit.INSTANCE;
    }
}
