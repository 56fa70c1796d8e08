/*
 * Staggered grid manager that scrolls exactly like StaggeredGridLayoutManager, because its one
 * override hands every vertical scroll straight to the parent.
 */
package com.mc.cpyr.module_wallpaper.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ExpandStaggeredManager extends StaggeredGridLayoutManager {

    /**
     * The four-argument signature is the one RecyclerView uses when it creates a layout manager
     * named in XML.
     */
    public ExpandStaggeredManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
