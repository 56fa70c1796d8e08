/*
 * Gives one shared consumer of ad events that only checks the event for null and otherwise does
 * nothing; UnlockAdFragment holds it until a real consumer is set.
 */
package unlock.moneypopup;

import com.app.core.util.Consumer;
import ad.manager.status.model.AdEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpConsumer<T> implements Consumer<AdEvent> {
    public static final NoOpConsumer INSTANCE;

    public void accept(AdEvent it) {
            AdEvent event = it;
        Intrinsics.checkNotNullParameter(event, "it");
    }

    public NoOpConsumer() {
    }

    static {
        NoOpConsumer instance = new NoOpConsumer();
        INSTANCE = instance;
    }
}
