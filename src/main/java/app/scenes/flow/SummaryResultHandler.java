/*
 * Resumes the waiting flow with true on any call; the button value it receives is not read.
 */
package app.scenes.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The summary's positive button: step 1 ends and the flow goes on.
 */
public final class SummaryResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    private final Continuation<? super Boolean> continuation;

    public SummaryResultHandler(Continuation<? super Boolean> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Integer button) {
        // There is no once-only guard here, unlike the after-ad block, so a second call would try
        // to resume the same continuation again.
        continuation.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
