/*
 * Video controller overlay for the doikki video player library that shows a thumbnail, a loading
 * spinner and loading text on play state 0 and hides them on states 3 and 4. It inflates its
 * layout once, keeps references to those three views, and reacts only to play-state changes and
 * touches, while the other component callbacks do nothing. Touches become clicks by comparing
 * press and release positions against the system touch slop.
 */
package com.mc.cpyr.lib_camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.github.ybq.android.spinkit.SpinKitView;

import android.view.animation.Animation;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public final class WallpaperPlayerView extends FrameLayout implements IControlComponent {

    public ImageView thumbView;
    public SpinKitView loadingView;
    public TextView loadingTextView;
    public int touchDownX;
    public int touchDownY;
    /**
     * Scaled touch slop from ViewConfiguration, in pixels, used as the click tolerance on each
     * axis.
     */
    public int touchSlop;

    public WallpaperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_wallpaper_player_controller, this, true);

        thumbView = findViewById(R.id.video_thumb);
        loadingView = findViewById(R.id.video_loading);
        loadingTextView = findViewById(R.id.video_loading_text);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only -1, 0, 3 and 4 change anything; state 2 and any other value leave the views as they
        // are, and -1 shows a short toast without touching the overlay.
        switch (playState) {
            case -1:
                Toast.makeText(getContext(), "出了点小问题，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                thumbView.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                loadingTextView.setVisibility(VISIBLE);
                break;
            case 2:
                break;
            case 3:
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                loadingTextView.setVisibility(GONE);
                break;
            case 4:
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                loadingTextView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                // Consuming the press is what lets the matching release reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // A release within the touch slop of the press counts as a click
                if (Math.abs(upX - touchDownX) < touchSlop && Math.abs(upY - touchDownY) < touchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // The release and every other action return false, even when a click was performed.
        return false;
    }
}
