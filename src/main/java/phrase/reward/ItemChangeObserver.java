/*
 * Refreshes one row of the fragment's RecyclerView when an ItemChangedEvent arrives. If the
 * event's position is null or the fragment has no adapter yet, the event does nothing.
 */
package phrase.reward;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import core.module.phrase.ui.model.ItemChangedEvent;

public final class ItemChangeObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object o) {
        Number position = ((ItemChangedEvent) o).position;
        if (position != null) {
            int intValue = position.intValue();
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(intValue);
            }
        }
    }

    public ItemChangeObserver(PhraseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
