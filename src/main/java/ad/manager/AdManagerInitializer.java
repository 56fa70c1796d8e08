package ad.manager;

import oo0ooO.ooOOooO.ooOOOO.o00ooo0;

/**
 * Factory behind AdManager.lazyInstance; the null marker it passes is ignored by AdManager.
 */
public final class AdManagerInitializer extends o00ooo0 implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<AdManager> {
    public static final AdManagerInitializer instance = new AdManagerInitializer();

    public AdManagerInitializer() {
        super(0);
    }

    @Override
    public AdManager invoke() {
        return new AdManager(null);
    }
}
