/*
 * Kotlin lazy initializer behind AdLoadManager.getInstance, building the single manager when the
 * delegate is first read.
 */
package ad.impl.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadManagerInitializer extends Lambda<AdLoadManager> implements Function0<AdLoadManager> {
    public static final AdLoadManagerInitializer INSTANCE = new AdLoadManagerInitializer();

    @Override
    public AdLoadManager invoke() {
        return new AdLoadManager(null);
    }

    public AdLoadManagerInitializer() {
        super(0);
    }
}
