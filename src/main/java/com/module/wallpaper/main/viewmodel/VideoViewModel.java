/*
 * Lists the device's videos from MediaStore, newest first, as content URIs wrapped in Addvideo and
 * published through videoList. loadVideos runs the query on a new thread, so callers observe
 * videoList rather than waiting on a return value.
 */
package com.module.wallpaper.main.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.main.home.model.Addvideo;

/**
 * The phone's videos, for the video-wallpaper picker.
 */
public final class VideoViewModel extends ViewModel {
    public final MutableLiveData<List<Addvideo>> videoList = new MutableLiveData<>();

    /** Reads the phone's videos, newest first, on a worker thread. */
    public void loadVideos(Context context) {
        // The resolver is taken on the calling thread; only it is used inside the worker thread.
        final ContentResolver resolver = context.getContentResolver();
        new Thread(() -> {
            List<Addvideo> videos = new ArrayList<>();
            // Only the _ID column is read; try-with-resources closes the cursor even if reading
            // fails.
            try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media._ID}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                // A null cursor ends the loop at once, so an empty list is published.
                while (cursor != null && cursor.moveToNext()) {
                    // Each ID is appended to the videos' content URI, giving a URI string per
                    // video.
                    videos.add(new Addvideo(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(0)).toString()));
                }
            }
            // postValue is needed from a worker thread; observers receive the list on the main
            // thread.
            videoList.postValue(videos);
        }).start();
    }
}
