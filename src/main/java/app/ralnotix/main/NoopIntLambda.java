/*
 * Shared stateless callback that accepts an integer and does nothing; UnRedPacketDialogConsumer
 * passes it as its dialog callback.
 */
package app.ralnotix.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopIntLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoopIntLambda INSTANCE = new NoopIntLambda();

    public NoopIntLambda() {
        super(1);
    }

    @Override
    public Unit invoke(Integer obj) {
        // Unboxing still throws NullPointerException on null, so this is not fully inert.
        obj.intValue();
        return Unit.INSTANCE;
    }
}
