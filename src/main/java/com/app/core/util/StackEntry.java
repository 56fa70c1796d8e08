package com.app.core.util;

/**
 * A result: a code (0 success), a message and the value, if any.
 */
public class StackEntry<T> {
    public final int code;
    public final String msg;
    public final T value;

    public StackEntry(int code, String msg, T value) {
        this.code = code;
        this.msg = msg;
        this.value = value;
    }

    public StackEntry(int code, String msg) {
        this(code, msg, null);
    }
}
