/*
 * A shared Kotlin no-argument function that does nothing and returns Unit. It is used wherever a
 * callback is required but no action is wanted.
 */
package app.fenriza.ui.home;

public final class EmptyAction extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // The value passed to Lambda is the function's arity, 0 here.
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
