package app.feedback.overlay;

import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;
import oo0ooO.ooOOooO.ooOOOO.o00ooo0;
import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

public final class ParamIdentityTransform extends o00ooo0 implements oo0O00oO<String,CharSequence> {
    public static final ParamIdentityTransform INSTANCE = new ParamIdentityTransform();

    public ParamIdentityTransform() {
        super(1);
    }

    /**
     * Returns each string unchanged, so the joined query keeps the pairs exactly as built.
     */
    @Override
    public Object o0ooooo(Object obj) {
        String str = (String) obj;
        oOoOo0O0.o0ooooo(str, "it");
        return str;
    }
}
