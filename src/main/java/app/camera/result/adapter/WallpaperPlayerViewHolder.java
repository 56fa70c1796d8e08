/*
 * Holds the views of a wallpaper player cell: the container frame, the WallpaperPlayerView and a
 * thumbnail image. It logs its creation under the magic:cam scope and tags the item view with
 * itself.
 */
package app.camera.result.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.mc.cpyr.lib_camera.widget.WallpaperPlayerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import lib.vlog.VLog;

/**
 * 壁纸播放view holder
 */
public final class WallpaperPlayerViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout container;
    public final WallpaperPlayerView playerView;
    public final ImageView videoThumb;
    /**
     * Not set in the constructor, so it stays 0 until other code assigns it.
     */
    public int currentPosition;

    public WallpaperPlayerViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View container = itemView.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(container, "itemView.findViewById(R.id.container)");
        this.container = (FrameLayout) container;
        View playerView = itemView.findViewById(R.id.player_view);
        Intrinsics.checkNotNullExpressionValue(playerView, "itemView.findViewById(R.id.player_view)");
        this.playerView = (WallpaperPlayerView) playerView;
        // Searched inside the player view, not the whole item, so the thumbnail must be a
        // descendant of player_view.
        View playerView1 = playerView.findViewById(R.id.video_thumb);
        Intrinsics.checkNotNullExpressionValue(playerView1, "itemWallpaperPlayerView.…iewById(R.id.video_thumb)");
        this.videoThumb = (ImageView) playerView1;
        VLog.ScopedLog log = VLog.scoped("magic:cam");
        Intrinsics.checkNotNullExpressionValue(log, "VLog.scoped(TAG)");
        log.log("创建WallpaperDetailNewVH");
        // Lets code that holds only the item view get this holder back through getTag().
        itemView.setTag(this);
    }
}
