package app.ad.base.callback;

/**
 * Takes two values.
 */
public interface Consumer2<A, B> {
    void accept(A a, B b);
}
