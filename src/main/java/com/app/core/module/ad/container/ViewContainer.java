/*
 * Presents a view group to the ad layer as a container, and finds the owning activity from the
 * group's context.
 */
package com.app.core.module.ad.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import app.ad.api.core.model.container.AdContainer;

/**
 * A view group as ad container; its activity is the one of its context.
 */
public class ViewContainer implements AdContainer {
    private final ViewGroup parent;

    public ViewContainer(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public Activity getActivity() {
        Context context = parent.getContext();
        // Unwraps context wrappers until an activity turns up; a view inflated with a theme
        // wrapper around an activity takes one step. A chain ending in a non-activity context
        // gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public ViewGroup getParent() {
        return parent;
    }
}
