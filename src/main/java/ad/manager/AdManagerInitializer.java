/*
 * Zero-argument Kotlin function object that AdManager's lazy holder calls once to build the
 * singleton through the marker constructor, passing null.
 */
package ad.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdManagerInitializer extends Lambda<AdManager> implements Function0<AdManager> {
    public static final AdManagerInitializer instance = new AdManagerInitializer();

    public AdManagerInitializer() {
        super(0);
    }

    @Override
    public AdManager invoke() {
        return new AdManager(null);
    }
}
