/*
 * Covers the video-wallpaper picker, reached from the main activity through ARouter and built from
 * the intent that navigation records. With the read-storage permission granted, two rows are
 * inserted into the MediaStore video table before the picker opens. The test expects them as two
 * grid items once loading delivers, an ad view in the ad slot, and a tap that finishes the picker
 * with RESULT_OK and that item's URI. Without the permission, the picker starts two activities
 * during setup: the permission guide first, then the app-details settings screen.
 */
package com.qq.wallpaper.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qq.ui.permission.PermissionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.wallpaper.adapter.VideoCardAdapter;
import app.wallpaper.main.home.model.Addvideo;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;

/**
 * The video-wallpaper picker, opened by its route: the phone's videos in the grid,
 * the native ad in its slot, a tapped video handed back; without the storage permission, the
 * settings and the permission guide open.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoActivityTest {

    private WallpaperVideoActivity openPicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks MainActivity posted during setup before the route call is made.
        ShadowLooper.idleMainLooper();
        ARouter.getInstance().build("/wallpaper/video/show").navigation(main);
        // getNextStartedActivity pops the intent ARouter recorded; the picker is then taken
        // through create, start and resume from it.
        return Robolectric.buildActivity(WallpaperVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Uri addVideo() {
        // Inserts an empty row into the external video table and returns the URI the resolver
        // assigns to it.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new ContentValues());
    }

    @Test
    public void listsPhoneVideosShowsAdAndReturnsTappedVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        java.util.List<Uri> videos = java.util.Arrays.asList(addVideo(), addVideo());
        WallpaperVideoActivity picker = openPicker();
        // The list fills asynchronously, so this polls up to 100 rounds of a 20 ms sleep plus a
        // looper idle, about 2 seconds in all, and stops as soon as two items are laid out.
        for (int i = 0; i < 100 && picker.binding.videoList.getChildCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, picker.binding.videoList.getChildCount());
        assertTrue(picker.binding.changeBgPhotoAd.getChildCount() > 0);
        // findViewHolderForAdapterPosition works only for laid-out rows, which the wait above
        // ensures for both positions.
        picker.binding.videoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The returned URI is checked two ways: it must equal the coverUrl of adapter item 1, and
        // it must be one of the inserted URIs.
        Uri picked = shadowOf(picker).getResultIntent().getData();
        assertEquals(((Addvideo) ((VideoCardAdapter) picker.binding.videoList.getAdapter()).getItem(1)).coverUrl, picked.toString());
        assertTrue(videos.contains(picked));
    }

    @Test
    public void refusedPermissionOpensSettingsAndGuide() {
        // No permission is granted here, so the picker takes its refused path during setup.
        WallpaperVideoActivity picker = openPicker();
        // Started activities come off the shadow in order, so the guide must have been started
        // before the settings screen.
        assertEquals(PermissionGuideActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(picker).getNextStartedActivity().getAction());
    }
}
