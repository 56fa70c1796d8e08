/*
 * LiveData observer that hands each emitted video list to the grid adapter.
 */
package com.module.wallpaper.video.list.callback;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.wallpaper.adapter.VideoCardAdapter;

/**
 * Shows each new video list in the grid.
 */
public final class VideoListObserver<T> implements Observer<List<T>> {
    public final VideoCardAdapter adapter;

    public VideoListObserver(VideoCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<T> videos) {
        // Each emission replaces the whole data set the grid shows.
        adapter.setList(videos);
    }
}
