/*
 * Turns llNetError visible when the posted page map is empty. A non-empty map leaves it unchanged,
 * so this observer never hides the error layout.
 */
package app.background.main;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * Shows the error layout when no page could be loaded.
 */
public final class PageDataObserver<T> implements Observer<Map<String, ?>> {
    public final ChangeBackgroundActivity activity;

    public PageDataObserver(ChangeBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Map<String, ?> pages) {
        if (pages.isEmpty()) {
            activity.binding.llNetError.setVisibility(View.VISIBLE);
        }
    }
}
