package ad.manager;

import oo0ooO.ooOOooO.ooOOOO.o00ooo0;

/**
 * Factory behind AdRegistry.lazyInstance; it builds through the marker constructor with null.
 */
public final class AdRegistryInitializer extends o00ooo0 implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<AdRegistry> {
    public static final AdRegistryInitializer instance = new AdRegistryInitializer();

    public AdRegistryInitializer() {
        super(0);
    }

    @Override
    public AdRegistry invoke() {
        return new AdRegistry(null);
    }
}
