/*
 * Runs on the main dispatcher after a failed compression: it clears the view model's compressState
 * to null and logs the failure message. CompressCallback.onError launches it, and it reaches the
 * state through the callback, the callback's CompressImageJob and that job's view model.
 */
package editor.bgchange.compress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import support.runtime.common.shared.RuntimeHelpers;

import app.base.lib.common.log.vlog.VLogFactory;

@DebugMetadata(c = "com.mc.cpyr.molule_change_background.view.vm.ChangeBgEditViewModel$compress$1$1$onError$1", f = "ChangeBgEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnErrorLogJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The failure Luban reported. It may be null, in which case the log reads "null".
    public final Throwable $error;
    public final CompressCallback this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        // OnStartLogJob stores null as well, so observers cannot tell a failure from a start by
        // this state alone. Only a successful run posts a non-null value.
        this.this$0.this$0.this$0.compressState.setValue(null);
        VLogFactory.scoped("magic:cam").log("compress img file fail -> " + (this.$error != null ? this.$error.getMessage() : null));
        return Unit.INSTANCE;
    }

    public OnErrorLogJob(CompressCallback compressCallback, Throwable error, Continuation completion) {
        super(2, completion);
        this.this$0 = compressCallback;
        this.$error = error;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies the callback and the error into a fresh instance for the given completion.
        return (Continuation<Unit>) (Continuation) new OnErrorLogJob(this.this$0, this.$error, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body at once, since it has no suspension points.
        return ((OnErrorLogJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
