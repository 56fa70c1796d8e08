package app.camera.result.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A change-background template card's views: a wallpaper card's, and the template's icon.
 */
public final class ChangeBgItemViewHolder extends WallpaperItemViewHolder {
    public final ImageView iconView;

    public ChangeBgItemViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.item_icon);
    }
}
