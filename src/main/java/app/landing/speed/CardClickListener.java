/*
 * Handles a tap on a card item in the card landing list. It sends a "level_guide_click" analytics
 * event tagged with the category type from the fragment's view model, then runs the tapped item's
 * clean action. Last, it posts true to the view model's close event.
 */
package app.landing.speed;

import android.content.Context;
import android.view.View;

import androidx.collection.ArrayMap;

import app.analytics.core.event.EventTracker;
import com.app.base.ui.adapter.SceneItemAdapter;
import app.scenes.callback.CoolDownViewModel;
import com.scenes.ui.model.item.CleanItem;

public final class CardClickListener implements SceneItemAdapter.SceneItemClickListener<CleanItem> {
    public final LandingCardFragment fragment;

    public CardClickListener(LandingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, CleanItem t) {
        // 埋点
        String type = ((CoolDownViewModel) fragment.getViewModel()).getCategory().type;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        EventTracker.INSTANCE.track("level_guide_click", params);
        params.clear();
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // fragment is still on screen.
        Context context = fragment.requireContext();
        t.clean(context);
        ((CoolDownViewModel) fragment.getViewModel()).closeEvent.setValue(Boolean.TRUE);
    }
}
