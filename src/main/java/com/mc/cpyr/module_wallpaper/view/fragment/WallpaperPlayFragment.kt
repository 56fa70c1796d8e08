/*
 * Shows a list of wallpapers, passed in through arguments, as pages in a ViewPager2, and plays
 * video in them with a single shared VideoView. initViews builds the adapter, the player and its
 * controller, then plays or jumps to the starting page once the pager has laid out. playAt scans
 * the pager's internal RecyclerView for the holder at a position, detaches the player from its old
 * page, points it at a URL from the preload manager and starts it inside that holder. The
 * fragment's pause, resume and destroy callbacks drive the same player.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.core.list.adapter.WallpaperAdapterHolder
import lib.vlog.VLog
import app.feedback.overlay.DefaultDialogLayout
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import com.mc.cpyr.lib_camera.multi.FullScreenItemBinder
import app.camera.result.adapter.FullScreenItemDelegate
import app.camera.result.adapter.WallpaperPlayerViewHolder
import com.mc.cpyr.lib_camera.multi.WallpaperParamDelegate
import com.mc.cpyr.lib_camera.preload.WallpaperPreloadManager
import com.mc.cpyr.lib_common.base.BaseFragment
import app.ui.databinding.ViewPagerBinding
import app.wallpaper.callbacks.WallpaperItemClickHandler
import app.wallpaper.callbacks.WallpaperPageChangeCallback
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.Job
import xyz.doikki.videoplayer.player.VideoView

@Route(path = "/wallpaper/detail2")
class WallpaperPlayFragment : BaseFragment<WallpaperDetailViewModel, ViewPagerBinding>() {
    /**
     * The pager's internal RecyclerView, which playAt scans for attached page views.
     */
    var viewPagerImpl: RecyclerView? = null

    var videoController: DefaultDialogLayout? = null
    var player: VideoView? = null
    val preloadManager by lazy {
        WallpaperPreloadManager.getInstance(requireContext())
    }

    private val adapter = WallpaperAdapterHolder()
    /**
     * Page that currently holds the player; -1 until playAt first succeeds.
     */
    var playPosition = -1
    var imageIndex: Int = -1
    var imageList: List<Any> = ArrayList()

    /** The running page job, cancelled when an ad page is selected. */
    var job: Job? = null

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    override val viewModelByFragment: WallpaperDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewPagerBinding = ViewPagerBinding.inflate(inflater, container, false)

    override fun onLazyLoad() {}

    override fun initViews() {
        arguments?.let {
            imageIndex =
                it.getInt("wp_image_index")
            // When arguments exist, the list must be present, or the non-null assertion throws.
            imageList = it.getParcelableArrayList<Parcelable>("wp_image_show_list")!!
        }
        VLog.scoped("magic:cam").log("wpImageIndex = $imageIndex")

        adapter.register(
            WallpaperParamEntity::class,
            WallpaperParamDelegate(WallpaperItemClickHandler(), imageList)
        )
        adapter.register(
            FullScreenItemDelegate::class,
            FullScreenItemBinder(this)
        )
        adapter.setList(imageList)
        // Keeps up to four pages on each side built, so nearby holders exist as children when
        // playAt scans for them.
        binding.vp2PlayView.offscreenPageLimit = 4
        binding.vp2PlayView.adapter = adapter
        binding.vp2PlayView.overScrollMode = ViewPager2.OVER_SCROLL_NEVER
        binding.vp2PlayView.registerOnPageChangeCallback(
            WallpaperPageChangeCallback(
                this@WallpaperPlayFragment
            )
        )
        // ViewPager2 keeps its RecyclerView as its first child.
        viewPagerImpl = binding.vp2PlayView.getChildAt(0) as RecyclerView
        player = VideoView(requireActivity()).also {
            it.setLooping(true)
        }
        //竖屏全屏幕
        player?.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)

        videoController = DefaultDialogLayout(requireActivity())
        player?.setVideoController(videoController)

        // Posting lets the pager lay out its pages first, so playAt has children to scan.
        // The index is read before: the pager's first onPageSelected(0) sets imageIndex to 0 first.
        val index = imageIndex
        binding.vp2PlayView.post {
            // At index 0 the pager already shows that page, so playback starts directly instead of
            // changing the current item.
            if (index == DEFAULT_INDEX){
                VLog.scoped("magic:cam").log("等于0")
                playAt(this,index)
            }else{
                VLog.scoped("magic:cam").log("不等于0")
                binding.vp2PlayView.post {
                    // Jumps without animation to the start page; the second post defers this one
                    // more pass after layout.
                    binding.vp2PlayView.setCurrentItem(index, false)
                    // Reapplies the page transformer to the pages after the jump.
                    binding.vp2PlayView.requestTransform()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both live as long as the fragment, not its view, so they are released here rather than
        // in onDestroyView.
        preloadManager.release()
        player?.release()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Moves the shared player into the visible page showing [position] and starts playback there.
        @JvmStatic
        fun playAt(fragment: WallpaperPlayFragment, position: Int) {
            val count = fragment.viewPagerImpl!!.childCount
            VLog.scoped("magic:cam").log("count = $count")
            for (j in 0 until count) {
                val view: View = fragment.viewPagerImpl!!.getChildAt(j)
                // Only children carrying a tag are checked, and any tag is assumed to be a
                // WallpaperPlayerViewHolder.
                if (view.tag != null) {
                    val wallpaperDetailNewVH =
                        view.tag as WallpaperPlayerViewHolder
                    VLog.scoped("magic:cam").log("wallpaperDetailNewVH.currentPosition = ${wallpaperDetailNewVH.currentPosition}, position = $position")
                    // The first matching holder wins, and the loop stops there; if none matches,
                    // the player stays where it was.
                    if (wallpaperDetailNewVH.currentPosition == position) {
                        // The player is released before being detached, so the old page's playback
                        // stops before a new URL is set.
                        fragment.player?.release()
                        fragment.player?.let {
                            val parent: ViewParent? = it.parent
                            // Removal runs only when the current parent is a FrameLayout.
                            if (parent is FrameLayout) {
                                parent.removeView(it)
                            }
                        }
                        // The item at position must be a WallpaperParamEntity, or this cast
                        // throws.
                        val wallpaper = fragment.imageList[position] as WallpaperParamEntity
                        val url: String =
                            fragment.preloadManager.getPlayUrl(wallpaper.videoUrl)
                        VLog.scoped("magic:cam").log("startPlay: position: $position  url: $url")
                        fragment.player?.setUrl(url)
                        fragment.videoController?.addControlComponent(
                            wallpaperDetailNewVH.playerView,
                            true
                        )

                        // Index 0 places the player beneath the container's other children.
                        wallpaperDetailNewVH.container.addView(fragment.player, 0)
                        fragment.player?.start()
                        fragment.playPosition = position
                        break
                    }
                }
            }
        }
    }

}
