/*
 * When a video ad's countdown ends, the countdown view is swapped for a close button. Clicking it
 * closes the ad activity and notifies the callback, then releases the ad item, stops the video and
 * drops every view reference held by the NativeVideoAd.
 */
package app.evtevel.download.ui;

import android.view.View;

import com.qapp.appunion.sdk.newapi.EvtevelCountDownView;

import app.evtevel.ad.core.RewardVideoManager;

public class CountDownFinishListener implements EvtevelCountDownView.O00Oo0O{
    public final NativeVideoAd adController;
    public final NativeVideoAd.NativeAdCallback listener;

    public CountDownFinishListener(NativeVideoAd adController, NativeVideoAd.NativeAdCallback listener){
        this.adController=adController;
        this.listener=listener;
    }

    @Override
    public void onStartCount() {

    }

    @Override
    public void onFinishCount() {
        adController.countDownView.setVisibility(View.GONE);
        adController.closeView.setVisibility(View.VISIBLE);
        // The listener is notified before teardown, so during onAdClose the controller's fields
        // are still set.
        adController.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardVideoManager.closeActivity(adController.context);
                listener.onAdClose();
                adController.tag=null;
                if (adController.adItem!=null){
                    adController.adItem.release();
                }
                adController.adItem=null;
                adController.rootLayout=null;
                adController.contentLayout=null;
                adController.iconView=null;
                adController.ctaView=null;
                adController.titleView=null;
                adController.descView=null;
                adController.logoView=null;
                // adItem and videoView are null-checked before release and stop, since they may
                // already be unset; the plain view fields are simply overwritten with null.
                if (adController.videoView!=null){
                    adController.videoView.stop();
                }
                adController.videoView=null;
                adController.countDownView=null;
            }
        });
    }
}
