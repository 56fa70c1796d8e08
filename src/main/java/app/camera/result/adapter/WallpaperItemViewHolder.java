/*
 * Holds the views of one wallpaper card, looked up once by id in the constructor so binding code
 * can set texts, size and image without repeated lookups. Each lookup is checked non-null and then
 * cast, so a layout missing an id fails at construction, and a view of another type throws
 * ClassCastException.
 */
package app.camera.result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * wallpaper item栏目view holder
 */
public class WallpaperItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Card root; WallpaperAdapter2 attaches the click action to it.
     */
    public final CardView cardView;
    /**
     * Resized and loaded per item by WallpaperAdapter2.
     */
    public final ImageView image;
    public final TextView imageText;
    public final TextView userCount;
    /**
     * Taken from the item_tv_zan view.
     */
    public final TextView likeCount;
    /**
     * Set visible on every bind by WallpaperAdapter2.
     */
    public final TextView loadingText;

    public WallpaperItemViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View cardView = itemView.findViewById(R.id.item_card_view);
        Intrinsics.checkNotNullExpressionValue(cardView, "itemView.findViewById(R.id.item_card_view)");
        this.cardView = (CardView) cardView;
        View image = itemView.findViewById(R.id.item_image);
        Intrinsics.checkNotNullExpressionValue(image, "itemView.findViewById(R.id.item_image)");
        this.image = (ImageView) image;
        View imageText = itemView.findViewById(R.id.item_tv_image_text);
        Intrinsics.checkNotNullExpressionValue(imageText, "itemView.findViewById(R.id.item_tv_image_text)");
        this.imageText = (TextView) imageText;
        View userCount = itemView.findViewById(R.id.item_tv_user_count);
        Intrinsics.checkNotNullExpressionValue(userCount, "itemView.findViewById(R.id.item_tv_user_count)");
        this.userCount = (TextView) userCount;
        View zanCount = itemView.findViewById(R.id.item_tv_zan);
        Intrinsics.checkNotNullExpressionValue(zanCount, "itemView.findViewById(R.id.item_tv_zan)");
        this.likeCount = (TextView) zanCount;
        View loadingText = itemView.findViewById(R.id.item_tv_loading);
        Intrinsics.checkNotNullExpressionValue(loadingText, "itemView.findViewById(R.id.item_tv_loading)");
        this.loadingText = (TextView) loadingText;
    }
}
