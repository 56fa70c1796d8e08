/*
 * Wraps a Function0 as a one-argument suspend lambda so AdCoroutines.launch can run it. Each entry
 * point runs the callback once and returns Unit, and no result from the callback is kept.
 */
package app.ad.callback.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.vellafen.apiimpl.ad.entity.AdCallbackWrap$post$1", f = "AdCallbackWrap.kt", l = {}, m = "invokeSuspend")
/* compiled from: AdCallbackWrap.kt */
public final class PostCallbackContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Function0 $callback;

    public PostCallbackContinuation(Function0 o0000oo, Continuation o0OoOoO0) {
        // Arity 1 matches Function1; the second argument is the completion continuation, which
        // AdCallbackWrap passes as null.
        super(1, o0OoOoO0);
        this.$callback = o0000oo;
    }

    // Runs the callback directly for the given completion.
    @Override
    public final Object invoke(Continuation<? super Unit> obj) {

        Continuation completion = (Continuation) obj;
        Intrinsics.checkNotNullParameter(completion, "completion");
        Function0 callback = this.$callback;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        // throwOnFailure on Unit does not throw, so the callback runs whenever invoke is reached.
        ResultKt.throwOnFailure(unit);
        callback.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the callback runs, so the callback is
        // skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
