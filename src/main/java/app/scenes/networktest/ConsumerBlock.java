/*
 * Adapts a Consumer to a Kotlin one-argument function: invoking it unboxes the Boolean, passes it
 * to the consumer and returns Unit.
 */
package app.scenes.networktest;

import com.app.core.util.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsumerBlock extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Consumer consumer;

    @Override
    public Unit invoke(Boolean o) {
        final boolean isSpeedUp = o;
        this.consumer.accept(isSpeedUp);
        return Unit.INSTANCE;
    }

    public ConsumerBlock(Consumer consumer) {
        // The arity passed to Lambda is one, matching Function1.
        super(1);
        this.consumer = consumer;
    }
}
