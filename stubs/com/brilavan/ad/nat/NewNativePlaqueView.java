/*
 * Stand-in for the brilavan ad SDK (not served): the SDK's native interstitial ("plaque"), a
 * dialog with the ad's picture or media, its button and a close button. Its image, download and
 * close handling are the app's listeners (app.ad.kuaishou.view).
 */
package com.brilavan.ad.nat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilavan.ad.common.ADParam;
import com.brilavan.core.common.img.PictureLoader;

import java.util.ArrayList;
import java.util.List;

import app.ad.kuaishou.view.PlaqueClickHandler;
import app.ad.kuaishou.view.PlaqueDownloadListener;
import app.ad.kuaishou.view.PlaqueImageListener;

public class NewNativePlaqueView {
    public final NativeData oO0OO0O;
    public final Context o0ooooo_4;
    /** The picture is ready. */
    public boolean o0oooo0O;
    public final ADParam O00ooo0O;
    private final OnCloseListener onCloseListener;
    private final RatioFrameLayout pictureFrame;
    private final Dialog dialog;
    private boolean loading;

    public NewNativePlaqueView(Activity activity, NativeData data, OnCloseListener listener) {
        oO0OO0O = data;
        o0ooooo_4 = activity;
        O00ooo0O = data == null ? null : data.mADParam;
        onCloseListener = listener;
        dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        ImageView close = new ImageView(activity);
        close.setImageResource(cn.zrandroidlc.yeuctssonar.jb.R.drawable.evtevel_video_close);
        close.setOnClickListener(new PlaqueClickHandler(this));
        content.addView(close, new LinearLayout.LayoutParams(-2, -2));
        pictureFrame = new RatioFrameLayout(activity);
        content.addView(pictureFrame, new LinearLayout.LayoutParams(-1, -2));
        Button button = new Button(activity);
        content.addView(button, new LinearLayout.LayoutParams(-1, -2));
        if (data != null) {
            button.setText(data.o0000oo());
            data.mDownloadListener = new PlaqueDownloadListener(this, button);
            View media = data.ooOOOO();
            if (media != null) {
                pictureFrame.addView(media, new FrameLayout.LayoutParams(-1, -1));
                o0oooo0O = true;
            }
            List<View> clickViews = new ArrayList<>();
            clickViews.add(pictureFrame);
            clickViews.add(button);
            data.o0ooooo(content, clickViews, new FrameLayout.LayoutParams(-1, -2));
        }
        dialog.setContentView(content);
    }

    /** Shows the interstitial once its picture is ready; loads the picture first. */
    public void O00Oo0O() {
        if (oO0OO0O == null) {
            return;
        }
        if (!o0oooo0O) {
            if (!loading && !oO0OO0O.mImageList.isEmpty()) {
                loading = true;
                PictureLoader.o0000oo().O00Oo0O(o0ooooo_4, oO0OO0O.mImageList.get(0),
                        new PlaqueImageListener(this, pictureFrame));
            }
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
            O00ooo0O.oo0O0oo0();
        }
    }

    /** Closes the interstitial. */
    public void o0000oo() {
        dialog.dismiss();
        if (O00ooo0O != null) {
            O00ooo0O.oO000();
        }
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
