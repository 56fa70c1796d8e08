/*
 * Kotlin Function1 that is run with the storage permission answer. On a grant, it loads videos
 * through the activity-scoped VideoViewModel. On a refusal, it opens the system app details page
 * and then starts the permission guide over it.
 */
package com.module.wallpaper.video.list.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.module.wallpaper.main.viewmodel.VideoViewModel;
import com.qq.ui.permission.PermissionGuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the storage permission request: once granted, the screen's videos load; refused,
 * the app's settings page opens with the permission guide over it.
 */
public final class PermissionBlock implements Function1<Boolean, Unit> {
    public final Activity activity;

    public PermissionBlock(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            // The cast requires the activity to be a ViewModelStoreOwner. NewInstanceFactory
            // builds VideoViewModel through its no-arg constructor, and later calls for the same
            // activity get the stored instance back.
            new ViewModelProvider((ViewModelStoreOwner) activity, new ViewModelProvider.NewInstanceFactory())
                    .get(VideoViewModel.class).loadVideos(activity);
        } else {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            // This is started after the settings page, so the guide sits on top of it.
            activity.startActivity(new Intent(activity, PermissionGuideActivity.class));
        }
        // Unit.INSTANCE is the Kotlin void result that Function1 requires.
        return Unit.INSTANCE;
    }
}
