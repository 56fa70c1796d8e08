package app.ad.api.core.model.container;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Where an ad is shown: a view group of an activity.
 */
public interface AdContainer {
    Activity getActivity();

    ViewGroup getParent();
}
