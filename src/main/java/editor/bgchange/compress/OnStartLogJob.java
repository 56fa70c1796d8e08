/*
 * Launched on the main dispatcher by CompressCallback.onStart: it resets compressState to null
 * before a compression and logs that compression began. It reaches the view model through the
 * callback's CompressImageJob.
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

@DebugMetadata(c = "com.mc.cpyr.molule_change_background.view.vm.ChangeBgEditViewModel$compress$1$1$onStart$1", f = "ChangeBgEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnStartLogJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CompressCallback this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        // Clearing here drops any image posted by an earlier run, so stale results are not left in
        // the state while a new compression is under way.
        this.this$0.this$0.this$0.compressState.setValue(null);
        VLogFactory.scoped("magic:cam").log("start compress img file");
        return Unit.INSTANCE;
    }

    public OnStartLogJob(CompressCallback compressCallback, Continuation completion) {
        super(2, completion);
        this.this$0 = compressCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies the callback reference into a fresh instance for the given completion; obj is
        // ignored.
        return (Continuation<Unit>) (Continuation) new OnStartLogJob(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body straight through; it never suspends.
        return ((OnStartLogJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
