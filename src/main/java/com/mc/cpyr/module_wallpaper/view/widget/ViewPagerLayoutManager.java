/*
 * Lays pages out as a LinearLayoutManager list and, through a PagerSnapHelper, makes scrolling
 * settle on one item at a time. Joining a RecyclerView attaches the snap helper and registers a
 * listener that logs each child attach and detach. Each idle or dragging scroll-state change logs
 * the position of the current snap view. The layout and scroll-by overrides only delegate to
 * LinearLayoutManager.
 */
package com.mc.cpyr.module_wallpaper.view.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import lib.vlog.VLog;

public final class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Last RecyclerView this manager was attached to, kept so its listener can be removed when the
     * manager moves to another view.
     */
    public RecyclerView attachedRecyclerView;
    /**
     * Created once per manager and attached again on each onAttachedToWindow.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final ChildAttachLogger childAttachLogger = new ChildAttachLogger();

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Unregister from the previous RecyclerView first, so one manager never logs the children
        // of two lists; on the first attach the field is still null.
        if (attachedRecyclerView != null) {
            attachedRecyclerView.removeOnChildAttachStateChangeListener(childAttachLogger);
        }
        attachedRecyclerView = view;
        attachedRecyclerView.addOnChildAttachStateChangeListener (childAttachLogger);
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

                // findSnapView gives the child the PagerSnapHelper would snap to, or null when
                // there is none, hence the check before getPosition.
                View snapView2 = snapHelper.findSnapView(this);

                if (snapView2 != null)
                {
                    int position = getPosition(snapView2);

                    VLog.scoped("magic:cam").log("SCROLL_STATE_IDLE  " + position);
                }

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:

                View snapView1 = snapHelper.findSnapView(this);
                if (snapView1 != null)
                {
                    int position = getPosition(snapView1);
                    VLog.scoped("magic:cam").log("SCROLL_STATE_DRAGGING  " + position);

                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                View snapView3 = snapHelper.findSnapView(this);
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

    /**
     * Uses the single-context form of LinearLayoutManager, so the list is vertical and not
     * reversed.
     */
    protected ViewPagerLayoutManager(Context context) {
        super(context);
    }

    /** Logs the pages as they are attached to and detached from the list. */
    private final class ChildAttachLogger implements RecyclerView.OnChildAttachStateChangeListener {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            VLog.scoped("magic:cam").log("onChildViewAttachedToWindow " + getPosition(view));
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            VLog.scoped("magic:cam").log("onChildViewDetachedFromWindow " + getPosition(view));
        }
    }
}
