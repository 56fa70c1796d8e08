package com.module.wallpaper.video.list.callback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.module.wallpaper.main.viewmodel.VideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the storage permission request: once granted, the screen's videos load.
 */
public final class PermissionBlock implements Function1<Boolean, Unit> {
    public final Activity activity;

    public PermissionBlock(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            new ViewModelProvider((ViewModelStoreOwner) activity, new ViewModelProvider.NewInstanceFactory())
                    .get(VideoViewModel.class).loadVideos(activity);
        }
        return Unit.INSTANCE;
    }
}
