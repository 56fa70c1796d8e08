/*
 * A static helper only: newBuilder returns a StringBuilder already holding the start text.
 */
package com.helper.text.util;

/**
 * String building.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
