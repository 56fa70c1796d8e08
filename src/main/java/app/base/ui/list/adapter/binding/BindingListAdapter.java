/*
 * Base list adapter for rows built with data binding: it hands ListAdapter its diff rules and
 * keeps an inflater, made from the given context, for subclasses to inflate their rows with.
 */
package app.base.ui.list.adapter.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter of data-binding rows; items compare by equals.
 */
public abstract class BindingListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;

    public BindingListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                // An item is the same only when it is the same instance, so an equal copy in a new
                // list counts as one removal plus one insertion, not an update.
                return oldItem == newItem;
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.equals(newItem);
            }
        });
        inflater = LayoutInflater.from(context);
    }
}
