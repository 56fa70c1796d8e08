package app.background.main;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * Shows the error layout while no page could be loaded, and hides it once pages are there.
 */
public final class PageDataObserver<T> implements Observer<Map<String, ?>> {
    public final ChangeBackgroundActivity activity;

    public PageDataObserver(ChangeBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Map<String, ?> pages) {
        activity.binding.llNetError.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
