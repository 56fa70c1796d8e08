package anim;

import androidx.fragment.app.Fragment;

import base.sequence.StepSequence;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds a fragment's animation step to a sequence; the step is skipped (reported done) once the
 * fragment's view is gone.
 */
public final class StepHelper {
    private StepHelper() {
    }

    public static void addStep(Fragment fragment, StepSequence sequence,
            Function1<? super Function1<? super Boolean, Unit>, Unit> step) {
        sequence.add(callback -> {
            if (fragment.getView() == null) {
                callback.invoke(Boolean.TRUE);
            } else {
                step.invoke(callback);
            }
            return Unit.INSTANCE;
        });
    }
}
