/*
 * Takes the ad SDK's load result, keeps the first ad on the shared view when it is a video ad, and
 * attaches a video callback that drives the playback UI. Load failures, empty results and
 * non-video ads all report through onAdLoadFail, and success is reported only once the video
 * itself has loaded. The countdown starts and stops with playback, and on finish the player is
 * replaced by a still frame.
 */
package reward.video.ui;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import app.evtevel.download.AdCallbacks;
import app.evtevel.download.NativeAd;

/**
 * 广告加载事件回调
 */
public class RewardVideoLoadListener implements AdCallbacks.LoadCallback {
    public final RewardVideoView holder;
    public final RewardVideoView.AdLoadListener listener;

    public RewardVideoLoadListener(RewardVideoView holder, RewardVideoView.AdLoadListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void loadFailed(String s) {
        listener.onAdLoadFail(s);
    }

    @Override
    public void loadSuccess(List<NativeAd> list) {
        // A null or empty list, or a null first entry, counts as an empty response; only the first
        // ad is ever used.
        if (list != null && list.size()>0 && list.get(0) != null) {
            holder.adItem = list.get(0);
            if (holder.adItem.adType.equals("video")) {
                // The callback reads holder fields at call time, so widgets attached after loading
                // are seen; each use is null-checked because the close handler clears them.
                holder.adItem.setVideoListener(new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoLoadFailed(String s) {
                        listener.onAdLoadFail(s);
                    }

                    @Override
                    public void onVideoLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        if (holder.videoListener != null) {
                            holder.videoListener.onVideoStart();
                        }
                        if (holder.countDownView != null && holder.videoView != null) {
                            // The countdown is started from the player's current progress, the
                            // same way the unlock handler restarts it.
                            holder.countDownView.start(holder.videoView.getCurrentProgress());
                        }
                    }

                    @Override
                    public void onVideoPlayFinish() {
                        // Playback is over, so the lock-screen receiver is unregistered and
                        // cleared; clearing it avoids a second unregister, which Android rejects
                        // with an exception.
                        if (holder.screenReceiver != null && holder.videoView != null) {
                            holder.videoView.getContext().unregisterReceiver(holder.screenReceiver);
                            holder.screenReceiver = null;
                        }
                        // If a frame decodes, a full-size image of it (-1 is MATCH_PARENT) covers
                        // the layout and the player is stopped and removed, leaving the last frame
                        // on screen.
                        Bitmap bitmap = holder.videoView != null ? holder.videoView.decodeFrame() : null;
                        if (bitmap != null) {
                            ImageView imageV = new ImageView(holder.context);
                            imageV.setImageBitmap(bitmap);
                            imageV.setScaleType(ImageView.ScaleType.FIT_XY);
                            holder.videoView.stop();
                            holder.rootLayout.addView(imageV, new FrameLayout.LayoutParams(-1, -1));
                            holder.rootLayout.removeView(holder.videoView);
                        }
                        if (holder.videoListener != null) {
                            holder.videoListener.onVideoFinished();
                        }
                    }

                    @Override
                    public void onVideoPlayError(String s) {
                    }

                    @Override
                    public void onVideoPause() {
                        if (holder.countDownView != null) {
                            holder.countDownView.stop();
                        }
                        if (holder.videoListener != null) {
                            holder.videoListener.onVideoPause();
                        }
                    }
                });
            } else {
                listener.onAdLoadFail("PlacementId is not reward video type");
            }
        } else {
            listener.onAdLoadFail("RewardVideo return empty");
        }
    }
}
