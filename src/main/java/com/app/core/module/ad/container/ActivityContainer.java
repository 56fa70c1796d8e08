/*
 * Presents an activity to the ad layer as a container whose ad parent is the activity's content
 * frame.
 */
package com.app.core.module.ad.container;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.api.core.model.container.AdContainer;

/**
 * An activity as ad container: its content view.
 */
public class ActivityContainer implements AdContainer {
    private final Activity activity;

    public ActivityContainer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public ViewGroup getParent() {
        // The content frame is looked up anew on each call rather than kept.
        return activity.findViewById(android.R.id.content);
    }
}
