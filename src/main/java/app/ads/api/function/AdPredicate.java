package app.ads.api.function;

/**
 * A test of a value.
 */
public interface AdPredicate<T, R> {
    R apply(T t);
}
