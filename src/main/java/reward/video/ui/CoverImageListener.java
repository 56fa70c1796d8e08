/*
 * Shows the loaded cover bitmap in the view's cover image, or the ad's logo bitmap when loading
 * fails.
 */
package reward.video.ui;

import android.graphics.Bitmap;

import app.evtevel.ImageLoader;

/**
 * 封面图像加载监听
 */
public class CoverImageListener implements ImageLoader.ImageLoadCallback {
    public final RewardVideoView holder;

    public CoverImageListener(RewardVideoView holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {
        holder.coverView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFail() {
        // The fallback reads adItem, so the ad must still be set when the load fails.
        holder.coverView.setImageBitmap(holder.adItem.logoBitmap);
    }
}
