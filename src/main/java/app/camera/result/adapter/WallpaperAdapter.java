package app.camera.result.adapter;

import android.view.View;

/**
 * The wallpaper card list: hands a tapped card's position to its item click listener.
 */
public class WallpaperAdapter {
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
