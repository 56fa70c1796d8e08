/*
 * Tracks swipes on the wallpaper detail pager, passes the swipe direction to the fragment's
 * preload manager, and refreshes the overlay when a page is selected. When a drag starts,
 * onPageScrollStateChanged records the current page. onPageScrolled compares later positions
 * against that page to set the backward flag, and each later state change passes the flag along.
 * onPageSelected fills in the rank badge and buttons for WallpaperCard entries; for any other
 * entry it pauses the player and hides the controls.
 */
package app.wallpaper.callbacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.zrandroidlc.yeuctssonar.jb.R
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity as WallpaperCard
import app.ui.databinding.PreviewBinding
import lib.vlog.VLog

class WallpaperPageChangeCallback2(private val fragment: WallpaperDetailFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * Page index captured when a drag begins; it starts at 0, so before the first drag,
     * comparisons are made against the first page.
     */
    private var lastPage = 0
    private var scrollingBackward = false
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // An equal position leaves the flag as it was. For example, with lastPage 3, a backward
        // swipe reports position 2 and sets the flag, while a forward swipe keeps reporting 3
        // until the pager lands on 4.
        if (position == lastPage) return
        val movingForward = position > lastPage
        scrollingBackward = !movingForward // position 小于 lastPage 即为往回滑动
    }

    override fun onPageScrollStateChanged(state: Int) {

        // A drag begins the gesture, so the baseline is set before onPageScrolled compares
        // positions.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            val binding = fragment.binding as PreviewBinding
            val viewPager = binding.wallpaperVp2
            lastPage = viewPager.currentItem
        }
        // Idle calls preDownload, and every other state calls preload; both use the fragment's
        // playing position rather than the pager's current item.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.getPreloadManager().preDownload(fragment.playingPosition, scrollingBackward)
        } else {
            fragment.getPreloadManager().preload(fragment.playingPosition, scrollingBackward)
        }
    }

    override fun onPageSelected(position: Int) {
        VLog.scoped("magic:cam").d("回调onPageSelected")
        VLog.scoped("magic:cam").d("选中播放 = $position")
        VLog.scoped("magic:cam").d("选中播放currentPos =  ${fragment.playingPosition}")
        // The entry's type picks the branch; entries that are not WallpaperCard take the branch
        // logged as an ad.
        if (fragment.wallpaperList[position] is WallpaperCard) {
            val binding = fragment.binding as PreviewBinding
            // The UI work is posted to the pager's queue, so it runs after this callback returns.
            binding.wallpaperVp2.post {
                fragment.startPlay(position)
                val playBtn = fragment.binding.btnAdUnlock
                playBtn.visibility = View.VISIBLE
                val currentItem = fragment.wallpaperList[position] as WallpaperCard
                val top = currentItem.topRank
                VLog.scoped("magic:cam").d("top = $top")
                // topRank is a string: "1" to "3" get their own icons and an empty index text,
                // while any other value, such as "7", shows "7" as the index and "Top7" as the
                // label.
                when (top) {
                    "1" -> {
                        fragment.binding.imgWallpaperTop.setImageResource(R.drawable.wallpaper_ic_top1)
                        fragment.binding.tvWallpaperIndex.setText("")
                        fragment.binding.tvWallpaperTop.setText("Top1")
                    }
                    "2" -> {
                        fragment.binding.imgWallpaperTop.setImageResource(R.drawable.wallpaper_ic_top2)
                        fragment.binding.tvWallpaperIndex.setText("")
                        fragment.binding.tvWallpaperTop.setText("Top2")
                    }
                    "3" -> {
                        fragment.binding.imgWallpaperTop.setImageResource(R.drawable.wallpaper_ic_top3)
                        fragment.binding.tvWallpaperIndex.setText("")
                        fragment.binding.tvWallpaperTop.setText("Top3")
                    }
                    else -> {
                        fragment.binding.imgWallpaperTop.setImageResource(R.drawable.wallpaper_ic_top_other)
                        fragment.binding.tvWallpaperIndex.setText(currentItem.topRank)
                        fragment.binding.tvWallpaperTop.setText("Top${currentItem.topRank}")
                    }
                }

                fragment.bindCurrentWallpaper()

                // The like state is reset to false for each newly selected wallpaper.
                fragment.updateLikeState(false)
                val currentWallpaper = fragment.wallpaperList[position] as WallpaperCard
                // The unlock button's label depends on the card's isApp flag.
                if (currentWallpaper.isApp) {
                    fragment.binding.btnAdUnlock.binding.progressContent.setText("应用")
                }else {
                    fragment.binding.btnAdUnlock.binding.progressContent.setText("设置来电秀")
                }
            }
        } else {
            VLog.scoped("magic:cam").d("广告")
            // The call is null-safe, so nothing is paused when no player exists.
            fragment.videoPlayer?.pause()
            fragment.binding.btnAdUnlock.visibility = View.INVISIBLE
            fragment.binding.tvWallpaperLike.visibility = View.INVISIBLE
            fragment.binding.tvWallpaperPreview.visibility = View.INVISIBLE
            fragment.updateTopOverlay(false, "other")
        }

    }
}
