/*
 * Forwards the ad SDK's click and show events to the host's video event listener, which both
 * methods call without a null check.
 */
package reward.video.ui;

import app.evtevel.download.AdCallbacks;

/**
 * 广告交互回调
 */

public class AdInteractionListener implements AdCallbacks.InteractionCallback{
    public final RewardVideoView.VideoEventListener listener;

    public AdInteractionListener(RewardVideoView.VideoEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.onAdClicked();
    }

    @Override
    public void onShow() {
        listener.onVideoShow();
    }
}
