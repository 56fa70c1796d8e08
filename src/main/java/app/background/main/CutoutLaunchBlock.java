/*
 * Coroutine body that loads the template pages and passes them to showBackgrounds on the fragment
 * reached through its invoker's owner. invokeSuspend runs as a two-step machine on label: step 0
 * starts the load and returns the suspend marker if the load suspends, and step 1 resumes with the
 * loaded map. Any exception in either step is logged and replaced by an empty map, so
 * showBackgrounds runs on success and on failure alike.
 */
package app.background.main;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.background.change.vm.main.ChangeBgTemplates;
import app.camera.result.model.ChangeBgCard;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lib.vlog.VLog;

/**
 * Loads the template pages and shows their backgrounds in the chooser; a failed load shows none.
 */
public final class CutoutLaunchBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineInvoker this$0;
    public int label;

    public CutoutLaunchBlock(CoroutineInvoker invoker, Continuation completion) {
        super(2, completion);
        this.this$0 = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object pages;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before calling load so that the resume enters the else branch.
                label = 1;
                // Passing this as the continuation makes load resume this same object once its
                // result is ready.
                pages = ChangeBgTemplates.INSTANCE.load(this);
                if (pages == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return pages;
                }
            } else {
                // On resume a failed load arrives as a failure result, which throwOnFailure
                // rethrows into the catch.
                ResultKt.throwOnFailure(result);
                pages = result;
            }
        } catch (Exception e) {
            VLog.scoped("magic:cam").log("load backgrounds fail -> " + e);
            pages = Collections.emptyMap();
        }
        this$0.owner.cutoutFragment.showBackgrounds((Map<String, List<ChangeBgCard>>) pages);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each create starts a new block at label 0 with the given completion.
        return (Continuation<Unit>) (Continuation) new CutoutLaunchBlock(this$0, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CutoutLaunchBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
