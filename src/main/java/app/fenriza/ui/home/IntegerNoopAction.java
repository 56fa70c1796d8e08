/*
 * A shared one-argument Kotlin callback that takes an Integer, does nothing with it and returns
 * Unit.
 */
package app.fenriza.ui.home;

public final class IntegerNoopAction extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public static final IntegerNoopAction INSTANCE = new IntegerNoopAction();

    public IntegerNoopAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        // The unboxing cast on the line above throws NullPointerException if a null Integer is
        // passed.
        return kotlin.Unit.INSTANCE;
    }
}
