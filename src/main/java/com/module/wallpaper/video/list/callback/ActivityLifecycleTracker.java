/*
 * Item click listener for a video picker grid. It returns the tapped video's cover address to the
 * caller as the result Intent's data, then finishes the activity.
 */
package com.module.wallpaper.video.list.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.wallpaper.main.home.model.Addvideo;

/**
 * A tapped video is the picker's answer: the screen closes with it.
 */
public final class ActivityLifecycleTracker implements OnItemClickListener {
    public final Activity activity;

    public ActivityLifecycleTracker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast requires the adapter to hold Addvideo items. Any other item type throws
        // ClassCastException.
        Addvideo video = (Addvideo) adapter.getItem(position);
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(video.coverUrl)));
        activity.finish();
    }
}
