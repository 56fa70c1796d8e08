package app.ui.wallpaper.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.wallpaper.main.home.model.BingImageItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds BingImageItem rows; each card takes its size from its own item, so cards in the list can
 * differ in size.
 */
public final class ImageCardAdapter
        extends o0ooooo.oO00ooo0.o0000oo.O00Oo0O.o0000oo.O00Oo0O {

    public ImageCardAdapter(List<BingImageItem> data) {
        super(R.layout.change_bg_item_show_image, data);
        ooOOOO(R.id.item_card_view);
    }

    @Override
    public void o0OoOoO0(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object o) {
        // Items of any other type throw ClassCastException here.
        BingImageItem item = (BingImageItem) o;
        holder.setText(R.id.item_tv_image_text, item.imageText);
        holder.setText(R.id.item_tv_user_count, item.userCount);
        holder.setText(R.id.item_tv_zan, item.likeCount);
        // Shown again on every bind because holders are reused and an earlier load may have hidden
        // the label.
        holder.setVisible(R.id.item_tv_loading, true);

        ImageView imageView = holder.getView(R.id.item_image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The view gets the item's width and height before loading, and the same pair goes to the
        // load request.
        lp.width = item.width;
        lp.height = item.height;
        imageView.setLayoutParams(lp);

        o0ooooo.o0oooo0O.o0000oo.ooOOOO.oO0OO0O(imageView)
                .oo0O00oO(item.imageUrl)
                .ooOOooO(item.width, item.height)
                .o00ooo0()
                .oOoO0ooo(new ImageLoadListener(holder))
                .oOOO0oO0(imageView);
    }
}
