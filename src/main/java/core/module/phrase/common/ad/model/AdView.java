/*
 * Wraps a loaded ad's view; AdInfo carries one and getView returns it unchanged.
 */
package core.module.phrase.common.ad.model;

import android.view.View;

/**
 * A loaded ad's view.
 */
public final class AdView {
    private final View view;

    public AdView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
