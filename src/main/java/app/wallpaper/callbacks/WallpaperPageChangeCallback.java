/*
 * Tracks swipe direction for the wallpaper playback pager and drives the fragment's preloading and
 * playback. When a drag starts it stores the pager's current item, onPageScrolled compares later
 * positions with it to set scrollingForward, and every scroll state change passes the fragment's
 * play position and that flag to the preload manager. onPageSelected updates the fragment's image
 * index, then either schedules playback for a WallpaperParamEntity page or cancels the fragment's
 * running job.
 */
package app.wallpaper.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperPlayFragment;

import lib.vlog.VLog;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import app.ui.databinding.ViewPagerBinding;
import kotlinx.coroutines.Job;

/**
 * 壁纸播放页面切换回调类。
 * 
 * <p>
 * 继承自 {@link ViewPager2.OnPageChangeCallback}，用于监听ViewPager2中页面的滑动状态
 * 和页面切换事件，记录滑动方向，并在滑动状态变化时通知预加载管理器。
 * 
 * @see ViewPager2.OnPageChangeCallback
 * @see WallpaperPlayFragment
 */

public final class WallpaperPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final WallpaperPlayFragment fragment;
    /**
     * 滚动页面方向标识。
     * 
     * <ul>
     * <li>true：position &lt; lastPosition</li>
     * <li>false：position &gt; lastPosition</li>
     * </ul>
     * 
     */
    public boolean scrollingForward;
    /**
     * 开始拖拽时的页面位置。
     */
    public int lastPosition;

    public WallpaperPageChangeCallback(WallpaperPlayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 页面滑动回调。
     * 
     * <p>
     * 如果当前位置与上一页面位置不同，则更新滑动方向标识。
     * </p>
     * 
     * @param position             当前页面位置
     * @param positionOffset       当前页面的偏移百分比
     * @param positionOffsetPixels 当前页面的偏移像素值
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int lastPosition = this.lastPosition;
        // Offsets reported for the start page leave the flag as it was; e.g. with lastPosition 5,
        // position 4 sets it true and position 6 sets it false.
        if (position == lastPosition) {
            return;
        }
        scrollingForward = position < lastPosition;
    }

    /**
     * 页面滑动状态变化回调。
     * 
     * <ul>
     * <li>1：记录拖拽开始时的页面位置</li>
     * <li>0：调用 preDownload()，其他状态调用 preload()</li>
     * </ul>
     * 
     * @param state 滑动状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // 1 is ViewPager2.SCROLL_STATE_DRAGGING; the start page is recorded only when a user drag
        // begins.
        if (state == 1) {
            ViewPager2 vp2PlayView = ((ViewPagerBinding) fragment.getBinding()).vp2PlayView;
            lastPosition = vp2PlayView.getCurrentItem();
        }
        // 0 is SCROLL_STATE_IDLE; the else branch covers both dragging and settling.
        if (state == 0) {
            fragment.getPreloadManager().preDownload(fragment.getPlayPosition(), scrollingForward);
        } else {
            fragment.getPreloadManager().preload(fragment.getPlayPosition(), scrollingForward);
        }
    }

    /**
     * 页面选中回调。
     * 
     * <ul>
     * <li>记录日志</li>
     * <li>如果目标位置与当前播放位置相同，直接返回，不做处理</li>
     * <li>更新图片位置为目标位置</li>
     * <li>目标是 WallpaperCard 时通过 {@link WallpaperPlayFragment#playAt} 播放，否则取消当前任务</li>
     * </ul>
     * 
     * @param position 当前选中页面位置
     */
    @Override
    public void onPageSelected(final int position) {
        VLog.ScopedLog logger = VLog.scoped("magic:cam");
        logger.log("选中播放 = " + position);
        // Reselecting the page already playing triggers nothing.
        if (position == fragment.getPlayPosition()) {
            return;
        }
        fragment.setImageIndex(position);
        // Posting defers playAt until the pager's pending work on the main thread has run, using
        // the final position captured here.
        if (fragment.getImageList().get(position) instanceof WallpaperParamEntity) {
            ((ViewPagerBinding) fragment.getBinding()).vp2PlayView.post(new Runnable() {
                @Override
                public final void run() {
                    WallpaperPlayFragment.playAt(fragment, position);
                }
            });
        } else {
            // A null job means nothing is running, so there is nothing to cancel.
            Job job = fragment.getJob();
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
