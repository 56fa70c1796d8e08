package com.ads.core.function;

/**
 * Receives what an ad operation reports.
 */
public interface Consumer<T> {
    void accept(T value);
}
