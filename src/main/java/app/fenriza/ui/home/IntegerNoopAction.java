package app.fenriza.ui.home;

/**
 * Takes an Integer and returns without effect. A null argument throws NullPointerException, and a
 * non-Number throws ClassCastException.
 */
public final class IntegerNoopAction extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.oo0O00oO<Integer, oo0ooO.oOooooo0> {
    public static final IntegerNoopAction INSTANCE = new IntegerNoopAction();

    public IntegerNoopAction() {
        super(1);
    }

    @Override
    public Object o0ooooo(Object obj) {
        ((Number) obj).intValue();
        return oo0ooO.oOooooo0.o0000oo;
    }
}
