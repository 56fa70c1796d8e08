/*
 * Kotlin zero-argument function that AdRegistry's lazy holder calls once to create the shared
 * registry through its marker constructor, passing null.
 */
package ad.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRegistryInitializer extends Lambda<AdRegistry> implements Function0<AdRegistry> {
    public static final AdRegistryInitializer instance = new AdRegistryInitializer();

    public AdRegistryInitializer() {
        super(0);
    }

    @Override
    public AdRegistry invoke() {
        return new AdRegistry(null);
    }
}
