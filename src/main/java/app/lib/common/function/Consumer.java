package app.lib.common.function;

/**
 * Takes one value: a step's or a scene's result, a callback's argument.
 */
public interface Consumer<T> {
    void accept(T t);
}
