/*
 * Binds WallpaperParamEntity items to image cards: each bind fills the text views, shows a loading
 * label, sizes the image view to the item's width and height, then loads the picture with Glide,
 * whose listener hides that label once the picture is ready.
 */
package app.ui.wallpaper.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class ImageCardAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter {

    public ImageCardAdapter(List<WallpaperParamEntity> data) {
        super(R.layout.change_bg_item_show_image, data);
        // Registering item_card_view sends taps on the card to the adapter's child-click listener.
        addChildClickViewIds(R.id.item_card_view);
    }

    @Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object o) {
        WallpaperParamEntity item = (WallpaperParamEntity) o;
        holder.setText(R.id.item_tv_image_text, item.imageText);
        holder.setText(R.id.item_tv_user_count, item.userCount);
        holder.setText(R.id.item_tv_zan, item.likeCount);
        // The label is set visible on every bind because a recycled view may still be hidden from
        // the item it showed before.
        holder.setVisible(R.id.item_tv_loading, true);

        ImageView imageView = holder.getView(R.id.item_image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The layout size and Glide's override use the same width and height, so the picture is
        // decoded at the view's size and centerCrop fills it exactly.
        lp.width = item.width;
        lp.height = item.height;
        imageView.setLayoutParams(lp);

        Glide.with(imageView)
                .load(item.imageUrl)
                .override(item.width, item.height)
                .centerCrop()
                .listener(new ImageLoadListener(holder))
                .into(imageView);
    }
}
