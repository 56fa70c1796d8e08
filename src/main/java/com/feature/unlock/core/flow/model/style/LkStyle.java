package com.feature.unlock.core.flow.model.style;

/**
 * The style an unlock popup is shown in.
 */
public final class LkStyle {
    public final String name;

    public LkStyle(String name) {
        this.name = name;
    }
}
