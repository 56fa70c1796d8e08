package core.module.phrase.common.helper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a view, and the ad that goes with it, into a container in place of what it showed.
 */
public final class AdShowHelper {
    public static final AdShowHelper instance = new AdShowHelper();

    private AdShowHelper() {
    }

    /** mask is the Kotlin default-argument mask: bit 4 takes the default ad view (none). */
    public void show(ViewGroup container, View view, View adView, int mask, Object marker) {
        container.removeAllViews();
        add(container, view);
        if ((mask & 4) == 0) {
            add(container, adView);
        }
        container.setVisibility(View.VISIBLE);
    }

    private static void add(ViewGroup container, View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
