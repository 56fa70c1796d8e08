package app.camera.result.adapter;

import android.view.View;

import app.camera.result.model.WallpaperCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a wallpaper card: tells the adapter's listener the card's position and its wallpaper,
 * named by its picture's address.
 */
public final class WallpaperItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final WallpaperAdapter2 adapter;
    public final WallpaperItemViewHolder holder;
    public final WallpaperCard item;

    public WallpaperItemClickAction(WallpaperAdapter2 adapter, WallpaperItemViewHolder holder, WallpaperCard item) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        adapter.listener.onItemClick(holder.itemView, holder.getAdapterPosition(), item.remoteUrl);
        return Unit.INSTANCE;
    }
}
