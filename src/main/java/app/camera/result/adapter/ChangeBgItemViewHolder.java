package app.camera.result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A change-background template card's views.
 */
public final class ChangeBgItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView image;
    public final TextView imageText;
    public final TextView userCount;
    public final TextView likeCount;
    public final TextView loadingText;
    public final ImageView iconView;

    public ChangeBgItemViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.item_card_view);
        image = itemView.findViewById(R.id.item_image);
        imageText = itemView.findViewById(R.id.item_tv_image_text);
        userCount = itemView.findViewById(R.id.item_tv_user_count);
        likeCount = itemView.findViewById(R.id.item_tv_zan);
        loadingText = itemView.findViewById(R.id.item_tv_loading);
        iconView = itemView.findViewById(R.id.item_icon);
    }
}
