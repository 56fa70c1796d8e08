/*
 * A Kotlin one-argument function used as a click handler. It captures the listener, the view
 * holder and the picture address when built. On each call it reports the holder's item view, its
 * current adapter position and that address.
 */
package app.camera.result.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.result.model.ChangeBgCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a card: tells the adapter's listener the card's position and its template (or
 * wallpaper), named by its picture's address.
 */
public class ChangeBgItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    private final ChangeBgAdapter.ChangeBgItemClickListener listener;
    private final RecyclerView.ViewHolder holder;
    private final String url;

    public ChangeBgItemClickAction(ChangeBgAdapter adapter, ChangeBgItemViewHolder holder, ChangeBgCard item) {
        // The adapter's listener is read once, here; a listener set on the adapter later does not
        // reach this action.
        this(adapter.listener, holder, item.imageUrl);
    }

    ChangeBgItemClickAction(ChangeBgAdapter.ChangeBgItemClickListener listener, RecyclerView.ViewHolder holder,
            String url) {
        // 1 is the arity given to Kotlin's Lambda base, matching Function1.
        super(1);
        this.listener = listener;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public Unit invoke(View view) {
        // The position is read at tap time, so it follows moves in the list. It can be
        // RecyclerView.NO_POSITION (-1) when the holder is not bound to an item.
        listener.onItemClick(holder.itemView, holder.getAdapterPosition(), url);
        return Unit.INSTANCE;
    }
}
