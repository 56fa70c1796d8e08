/*
 * Handles the close button by closing the hosting activity through the reward video manager,
 * notifying the host listener, releasing the ad, then dropping the view's references to the ad and
 * its widgets.
 */
package reward.video.ui;

import android.view.View;

import app.evtevel.ad.core.RewardVideoManager;

/**
 * 关闭点击
 */
public class CloseClickListener implements View.OnClickListener{
    public final RewardVideoView holder;
    public final RewardVideoView.VideoEventListener listener;

    public CloseClickListener(RewardVideoView holder, RewardVideoView.VideoEventListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        RewardVideoManager.closeActivity(holder.context);
        listener.onAdClose();
        // The ad may never have loaded, so it is released only when present; the nulled fields
        // make the load callback's null checks skip later work.
        if (holder.adItem != null) {
            holder.adItem.release();
        }
        holder.adItem = null;
        holder.endCardLayout = null;
        holder.rootLayout = null;
        holder.videoListener = null;
        holder.coverView = null;
        holder.closeText = null;
        holder.adTitleView = null;
        holder.downloadButtonText = null;
        holder.logoView = null;
        holder.videoView = null;
        holder.countDownView = null;
    }
}
