package com.mc.cpyr.module_wallpaper.view.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oOO0o0oo.ooOO0o.O00Oo0O.oOO0ooO0_2;
import oOO0o0oo.ooOO0o.O00Oo0O.oo0ooO_2;

import app.shared.base.core.util.log.VLog;

/**
 * Linear layout manager that keeps a reference to the RecyclerView it was last attached to, and
 * logs the adapter position of a located child view as scrolling stops or a drag begins.
 */
public final class ViewPagerLayoutManager extends LinearLayoutManager {

    public RecyclerView attachedRecyclerView;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        ((oo0ooO_2) null).o0000oo(view);
        // This is overwritten on every attach, so it always refers to the most recent
        // RecyclerView, not the first one.
        attachedRecyclerView = view;
        attachedRecyclerView.addOnChildAttachStateChangeListener (null);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }


    @Override
    public void onScrollStateChanged(int state) {
        switch (state)
        {
            case RecyclerView.SCROLL_STATE_IDLE:

                View snapView2 = ((oOO0ooO0_2) null).o0OoOoO0(this);

                // getPosition needs a real child view, so the position is read only when a view
                // was found. With no children nothing is logged.
                if (snapView2 != null)
                {
                    int position = getPosition(snapView2);

                    // Every entry goes to the "magic:cam" scope, so the idle and dragging logs can
                    // be filtered together.
                    VLog.scoped("magic:cam").log("SCROLL_STATE_IDLE  " + position);
                }

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:

                View snapView1 = ((oOO0ooO0_2) null).o0OoOoO0(this);
                if (snapView1 != null)
                {
                    int position = getPosition(snapView1);
                    VLog.scoped("magic:cam").log("SCROLL_STATE_DRAGGING  " + position);

                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                View snapView3 = ((oOO0ooO0_2) null).o0OoOoO0(this);
                if (snapView3 != null)
                {
                    getPosition(snapView3);
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }
}
