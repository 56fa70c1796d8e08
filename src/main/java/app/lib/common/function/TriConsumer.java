package app.lib.common.function;

/**
 * Takes three values; the scene task runners report (size, index, result) through it.
 */
public interface TriConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
