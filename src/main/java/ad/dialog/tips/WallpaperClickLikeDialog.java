/*
 * A dialog fragment whose whole content is the wallpaper_click_like_dialog layout, inflated
 * through data binding, with no behaviour of its own.
 */
package ad.dialog.tips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Tells that the wallpaper was liked; a touch outside closes it.
 */
public class WallpaperClickLikeDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root is kept, since nothing in the layout is bound.
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_click_like_dialog, container, false).getRoot();
    }
}
