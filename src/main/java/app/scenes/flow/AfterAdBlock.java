/*
 * Both ad handlers, the error event and the dialog result, can call this block. The resumed flag
 * makes the first call win, and any later call does nothing but return Unit.
 */
package app.scenes.flow;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ends step 4 with the ad's outcome: the flow's continuation resumes once, with the first value.
 */
public final class AfterAdBlock extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final ResumeStep4Continuation step;
    private final Continuation<? super Boolean> continuation;
    private boolean resumed;

    public AfterAdBlock(ResumeStep4Continuation step, Continuation<? super Boolean> continuation) {
        // Arity 1, matching Function1.
        super(1);
        this.step = step;
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Boolean result) {
        if (!resumed) {
            // The flag is set before logging and resuming, so a call made during the resume is
            // already ignored.
            resumed = true;
            // The log goes through the fragment's view model, so step.fragment must still be
            // usable when the block runs.
            ScenesFragment.accessViewModel(step.fragment).logger().log("resumedContStep4: result:" + result);
            continuation.resumeWith(result);
        }
        return Unit.INSTANCE;
    }
}
