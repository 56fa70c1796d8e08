/*
 * Binds WallpaperParamEntity items into image cards for a multitype RecyclerView list, in the same
 * way as the change-background binder but with WallpaperItemViewHolder. Each bind sets the click
 * action, the three texts and the view size, then picks a local or remote URL and loads it with
 * Glide at the item's width and height, cross-fading it in and reporting the result to a
 * WallpaperImageLoadListener.
 */
package app.camera.result.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.router.core.ActivityRouter;
import com.drakeet.multitype.ItemViewBinder;

/**
 * 壁纸adapter
 */
public final class WallpaperAdapter2 extends ItemViewBinder<WallpaperParamEntity, RecyclerView.ViewHolder> {
    public final WallpaperItemClickListener listener;

    public WallpaperAdapter2(WallpaperItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater,
                                                      @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…how_image, parent, false)");
        return new WallpaperItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder,
                                 @NotNull WallpaperParamEntity item) {
        // Only safe because onCreateViewHolder always returns a WallpaperItemViewHolder; another
        // holder type throws ClassCastException.
        WallpaperItemViewHolder holder = (WallpaperItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A new action is made on each bind, so a reused card always acts on the item bound last.
        ActivityRouter.setOnSingleClick(holder.cardView, new WallpaperItemClickAction(this, holder, item));
        holder.imageText.setText(item.imageText);
        holder.userCount.setText(item.userCount);
        holder.likeCount.setText(item.likeCount);
        // Reset on each bind since reused holders keep whatever visibility an earlier item left.
        holder.loadingText.setVisibility(View.VISIBLE);
        // The view takes the item's width and height before loading, and the same pair is passed
        // to override so the decode matches the view.
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = item.width;
        layoutParams.height = item.height;
        holder.image.setLayoutParams(layoutParams);
        String url;
        // A non-empty localUrl wins; for an item with localUrl "" the length is 0, so imageUrl is
        // loaded instead.
        if (item.localUrl.length() > 0) {
            url = item.localUrl;
        } else {
            url = item.imageUrl;
        }
        RequestManager requestManager = Glide.with(holder.image);
        Intrinsics.checkNotNullExpressionValue(requestManager, "GlideApp.with(this)");
        RequestBuilder<Drawable> builder = requestManager.load(url).override(item.width, item.height);
        Intrinsics.checkNotNullExpressionValue(builder, "holder.itemImageView.wit…item.imageW, item.imageH)");
        // With cross-fade enabled, the drawable already shown fades out while the new one fades
        // in.
        RequestBuilder<Drawable> transitioned = builder.transition(DrawableTransitionOptions
                .withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
        Intrinsics.checkNotNullExpressionValue(transitioned, "this.transition(Drawable…ssFade(crossFadeFactory))");
        transitioned.listener(new WallpaperImageLoadListener(holder)).into(holder.image);
    }

    public interface WallpaperItemClickListener {
        void onItemClick(@NotNull View itemView, int position, String layoutId);
    }
}
