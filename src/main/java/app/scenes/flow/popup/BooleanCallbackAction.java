/*
 * Adapts a continuation into a Function1 on Boolean. Invoking it unboxes the value and resumes the
 * stored continuation with it, so a null argument throws before any resume.
 */
package app.scenes.flow.popup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAction extends Lambda<Unit>
        implements Function1<Boolean, Unit> {
    public final Continuation callback;

    public BooleanCallbackAction(Continuation callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean value) {
        boolean booleanValue = value;
        this.callback.resumeWith(booleanValue);
        return Unit.INSTANCE;
    }
}
