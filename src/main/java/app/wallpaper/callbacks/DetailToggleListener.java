/*
 * Item-click listener that flips the host detail fragment's preview flag and pushes the new value
 * to three UI toggles. The clicked view and position are not otherwise used.
 */
package app.wallpaper.callbacks;

import android.view.View;

import app.camera.result.adapter.WallpaperAdapter;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击时切换预览状态，并按新状态更新详情页界面
 */
public final class DetailToggleListener implements WallpaperAdapter.OnItemClickListener {
    public final WallpaperDetailFragment fragment;

    public DetailToggleListener(WallpaperDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The XOR assignment flips the field before the call, so false becomes true and
        // togglePreviewIcon receives true. The next two lines read the field after it has been
        // flipped.
        fragment.togglePreviewIcon(fragment.previewSelected ^= true);
        fragment.toggleAdUnlockUi(fragment.previewSelected);
        fragment.toggleTopOverlay(fragment.previewSelected);
    }
}
