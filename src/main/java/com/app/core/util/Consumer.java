package com.app.core.util;

/**
 * Takes a result.
 */
public interface Consumer<T> {
    void accept(T t);
}
