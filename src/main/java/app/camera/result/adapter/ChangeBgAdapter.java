/*
 * Binds ChangeBgCard items into image cards for a multitype RecyclerView list. onCreateViewHolder
 * inflates change_bg_item_show_image into a ChangeBgItemViewHolder; onBindViewHolder casts it
 * back, fills the texts, sizes the image view, starts a Glide load with a result listener and
 * loads the icon. Clicks are handled by an action object built from this adapter, the holder and
 * the item, and the callback given at construction is kept in listener.
 */
package app.camera.result.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import image.loader.ImageManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.camera.result.model.ChangeBgCard;
import app.router.core.ActivityRouter;
import com.drakeet.multitype.ItemViewBinder;

/**
 * 壁纸adapter
 */
public final class ChangeBgAdapter extends ItemViewBinder<ChangeBgCard, RecyclerView.ViewHolder> {

    public final ChangeBgItemClickListener listener;

    public ChangeBgAdapter(ChangeBgItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater,
                                                      @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…how_image, parent, false)");
        return new ChangeBgItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder,
                                 @NotNull ChangeBgCard item) {
        // The cast relies on onCreateViewHolder having built a ChangeBgItemViewHolder; any other
        // holder type throws ClassCastException.
        ChangeBgItemViewHolder holder = (ChangeBgItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The action is built anew on every bind, so a reused holder's card always refers to the
        // item bound last.
        ActivityRouter.setOnSingleClick(holder.cardView, new ChangeBgItemClickAction(this, holder, item));
        holder.imageText.setText(item.imageText);
        holder.userCount.setText(item.userCount);
        holder.likeCount.setText(item.likeCount);
        // Reset on every bind because holders are reused and would otherwise keep the visibility
        // left by an earlier item.
        holder.loadingText.setVisibility(View.VISIBLE);
        // The view is sized from the item before the image arrives, so the cell takes its final
        // size at once.
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = item.imageW;
        layoutParams.height = item.imageH;
        holder.image.setLayoutParams(layoutParams);
        // override uses the same imageW and imageH as the view, so for a 300 by 400 item Glide
        // decodes and center-crops to 300 by 400 pixels.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.image)
                .load(item.imageUrl)
                .override(item.imageW, item.imageH).centerCrop();
        requestBuilder.listener(new ChangeBgImageLoadListener(holder)).into(holder.image);
        ImageManager.loadImage$default(ImageManager.getInstance(), holder.iconView, item.iconUrl, 0, 0, 0, 28);
    }

    public interface ChangeBgItemClickListener {
        void onItemClick(@NotNull View itemView, int position, String layoutId);
    }
}
