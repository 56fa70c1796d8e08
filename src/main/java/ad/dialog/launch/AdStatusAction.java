/*
 * Shared AdEvent callback whose invoke only rejects a null event and returns Unit.
 */
package ad.dialog.launch;

import ad.manager.status.model.AdEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdStatusAction extends Lambda<Unit> implements Function1<AdEvent, Unit> {
    public static final AdStatusAction INSTANCE = new AdStatusAction();

    @Override
    public Unit invoke(AdEvent adEvent) {
        Intrinsics.checkNotNullParameter(adEvent, "adStatus");
        adEvent.ordinal();
        return Unit.INSTANCE;
    }

    public AdStatusAction() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }
}
