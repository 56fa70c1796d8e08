package app.camera.result.adapter;

import android.view.View;

import app.camera.result.model.ChangeBgCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a template card: tells the adapter's listener the card's position and its template,
 * named by its picture's address.
 */
public final class ChangeBgItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChangeBgAdapter adapter;
    public final ChangeBgItemViewHolder holder;
    public final ChangeBgCard item;

    public ChangeBgItemClickAction(ChangeBgAdapter adapter, ChangeBgItemViewHolder holder, ChangeBgCard item) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        adapter.listener.onItemClick(holder.itemView, holder.getAdapterPosition(), item.imageUrl);
        return Unit.INSTANCE;
    }
}
