/*
 * Finds the back button, the ad frame and the video list by id when built, and exposes them as
 * final fields. The layout binds no variables, so LayoutBinding's no-op methods cover the rest.
 */
package app.camera.ui.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Binding of wallpaper_add_veido_fragment: back button, ad container and the video list.
 */
public class WallpaperAddVeidoFragmentBinding extends LayoutBinding {
    public final View btnBack;
    public final FrameLayout changeBgPhotoAd;
    public final RecyclerView videoList;

    public WallpaperAddVeidoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Plain findViewById lookups: an id missing from the layout leaves its field null.
        btnBack = root.findViewById(R.id.btn_back);
        changeBgPhotoAd = root.findViewById(R.id.change_bg_photo_ad);
        videoList = root.findViewById(R.id.video_list);
    }
}
