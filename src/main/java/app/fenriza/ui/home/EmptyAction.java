package app.fenriza.ui.home;

/**
 * A no-argument action with no effect that only returns oOooooo0.o0000oo.
 */
public final class EmptyAction extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<oo0ooO.oOooooo0> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return oo0ooO.oOooooo0.o0000oo;
    }
}
