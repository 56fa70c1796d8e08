/*
 * Holds the state shared by all the reward video listeners: context, placement, the ad, the player
 * and its surrounding widgets, and the host's listener. The listeners read and clear these public
 * fields directly; the loader sets adItem before attaching video callbacks, and the close handler
 * nulls most fields on dismissal. The inner receiver pauses the player and countdown when the
 * screen locks and resumes both on unlock.
 */
package reward.video.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.EvtevelCountDownView;

import app.evtevel.download.NativeAd;

/**
 * 激励视频view
 */
public class RewardVideoView {

    // 上下文
    public Context context;

    // 容纳VideoView的布局
    public FrameLayout rootLayout;

    // 视频播放器
    public IJKVideoView videoView;

    // 激励视频放置id
    public String placementId;

    // 视频事件监听
    public VideoEventListener videoListener;

    // 倒计时结束后显示
    public ImageView closeButton;

    // 倒计时
    public EvtevelCountDownView countDownView;

    // 广告Item
    public NativeAd adItem;

    public FrameLayout endCardLayout;

    public ImageView logoView;

    public TextView adTitleView;

    // 下载按钮文字
    public TextView downloadButtonText;

    // 封面图片
    public ImageView coverView;

    // 声音切换按钮
    public ImageView volumeButton;

    // 音量
    public static boolean volumeOn = true;

    // 锁屏监听
    public ScreenStateReceiver screenReceiver;

    public TextView closeText;

    /**
     * This constructor leaves context and placementId null, yet the close handler and the frame
     * image in the load callback both use context.
     */
    public RewardVideoView() {

    }

    public RewardVideoView(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public interface AdLoadListener {
        void onAdLoaded();
        void onAdLoadFail(String message);
    }

    public interface VideoEventListener {
        void onAdClicked();
        void onAdClose();
        void onVideoFinished();
        void onVideoShow();
        void onVideoPause();
        void onVideoStart();
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        public String action = null;
        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            // Screen-on only logs; resuming waits for ACTION_USER_PRESENT, sent once the keyguard
            // is dismissed, so the video does not play behind the lock screen.
            if (Intent.ACTION_SCREEN_ON.equals(action)){
                Log.e("RewardVideo", "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Log.e("RewardVideo", "--锁屏--");
                if (videoView != null) {
                    videoView.pause();
                }
                if (countDownView != null) {
                    countDownView.stop();
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                Log.e("RewardVideo", "--解锁--");
                if (countDownView != null && videoView != null) {
                    countDownView.start(videoView.getCurrentProgress());
                }
                if (videoView != null) {
                    videoView.start();
                }
            }
        }
    }
}
