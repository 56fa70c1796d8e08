/*
 * When the countdown widget finishes, it shows zero and, after a 200 ms delay, swaps the countdown
 * for the close button.
 */
package reward.video.ui;

import android.view.View;

import com.qapp.appunion.sdk.newapi.EvtevelCountDownView;

/**
 * 倒计时事件监听
 */
public class CountDownListener implements EvtevelCountDownView.O00Oo0O{
    public final RewardVideoView holder;

    public CountDownListener(RewardVideoView holder) {
        this.holder = holder;
    }

    @Override
    public void onStartCount() {

    }

    @Override
    public void onFinishCount() {
        holder.countDownView.setEndText("0");
        // Posting on the countdown view runs the swap on its UI thread, so the "0" stays visible
        // briefly before the button appears.
        holder.countDownView.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.countDownView.setVisibility(View.GONE);
                holder.closeButton.setVisibility(View.VISIBLE);
            }
        }, 200);
    }
}
