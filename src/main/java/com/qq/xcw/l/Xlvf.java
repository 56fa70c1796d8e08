package com.qq.xcw.l;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.evtevel.ad.core.RewardVideoManager;

/**
 * The full-screen host of a self-run ad's page: shows RewardVideoManager.contentView; closed
 * through RewardVideoManager.closeActivity. Back is ignored while the ad's close button is hidden;
 * destroyed before the ad's close, other than to be recreated, it closes the ad unrewarded.
 */
public class Xlvf extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = RewardVideoManager.contentView;
        if (content == null) {
            finish();
            return;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        setContentView(content);
        RewardVideoManager.activity = this;
    }

    @Override
    public void onBackPressed() {
        View close = RewardVideoManager.closeView;
        if (close == null || close.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (RewardVideoManager.activity == this && !isChangingConfigurations()) {
            RewardVideoManager.activity = null;
            Runnable close = RewardVideoManager.closeUnfinished;
            if (close != null) {
                close.run();
            }
        }
        super.onDestroy();
    }
}
