package com.feature.unlock.popup.builder;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The window of an unlock popup: where it sits, whether a tap outside closes it, and its items.
 */
public final class PopupBuilder {
    public int gravity = Gravity.CENTER;
    public boolean cancelable;
    public final List<Object> items = new ArrayList<>();

    public void setItems(Object... items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
    }
}
