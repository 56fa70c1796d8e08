/*
 * Shows a pager of wallpaper entries passed in through the fragment arguments and plays video for
 * the selected page with a single shared VideoView. initData reads the start index and list, wires
 * the adapter and page callback, builds the player, and then posts the first play or jump until
 * after layout. startPlay finds the attached holder for a position and moves the player into it.
 * The back, preview and like clicks flip the fragment's like, preview and unlock flags, which
 * drive the icons, the top overlay and the unlock group. The player and preload manager follow the
 * fragment lifecycle.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.zrandroidlc.yeuctssonar.jb.R

import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.core.event.EventTracker
import com.common.ktx.onCLick
import com.mc.cpyr.lib_base.base.BaseVmBindingFragment
import com.mc.cpyr.lib_base.dialog.DialogHelper
import com.mc.cpyr.lib_base.dp
import ad.dialog.tips.PhoneCallShowSettingDialog
import ad.dialog.tips.WallpaperClickLikeDialog
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import app.camera.result.adapter.WallpaperPlayerViewHolder as WallpaperDetailNewVH
import com.mc.cpyr.lib_camera.multi.WallpaperParamDelegate as WallpaperNewVieHolderAny
import com.mc.cpyr.lib_camera.preload.WallpaperPreloadManager as PreloadManager
import app.feedback.overlay.FingerGuideView
import app.feedback.overlay.DefaultDialogLayout as WallpaperVideoController
import app.ui.databinding.PreviewBinding
import com.mc.cpyr.module_wallpaper.view.popup.WallpaperSourcePopup
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel
import com.tencent.mmkv.MMKV

import app.wallpaper.callbacks.DetailToggleListener
import app.wallpaper.callbacks.WallpaperPageChangeCallback2
import com.common.lib.core.list.adapter.WallpaperAdapterHolder

import lib.vlog.VLog
import xyz.doikki.videoplayer.player.VideoView

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseVmBindingFragment<WallpaperDetailViewModel, PreviewBinding>() {
    /**
     * The ViewPager2's internal list, assigned in initData. startPlay dereferences it with !!, so
     * initData must run first.
     */
    private var recyclerView: RecyclerView? = null
    private var popupWindow: WallpaperSourcePopup? = null
    private val pagerAdapter = WallpaperAdapterHolder()
    /**
     * Replaced by the argument list. Every reader casts elements to WallpaperParamEntity, so any
     * other element type throws ClassCastException when read.
     */
    var wallpaperList: List<Any> = ArrayList()
    /**
     * Flipped on each like click for the whole screen, not per wallpaper. Paging does not reset
     * it.
     */
    private var likeSelected: Boolean = false // 记录点赞选择状态
    /**
     * Exposed as a plain field, with no getter or setter, to Java callers.
     */
    @JvmField
    var previewSelected: Boolean = false // 记录预览选择状态
    /**
     * Flipped on every toggleAdUnlockUi call whatever argument is passed. It stays in step with
     * previewSelected only because the preview click calls both toggles together.
     */
    private var adUnlocked: Boolean = false

    /**
     * -1 until the arguments are read. bindCurrentWallpaper needs a real index here, because -1 is
     * not a valid list index.
     */
    private var currentIndex = -1

    //视频播放器
    var videoPlayer: VideoView? = null

    //视频控制器
    private var videoController: WallpaperVideoController? = null

    /**
     * The last position startPlay actually attached the player to. -1 means nothing has played
     * yet.
     */
    var playingPosition = -1

    /**
     * Lazy, so requireContext runs on first use. onDestroy calls getPreloadManager, which creates
     * the instance at that point if nothing used it before.
     */
    private val preloadManagerLazy: PreloadManager by lazy { PreloadManager.getInstance(requireContext()) }

    private val dialogViewModelLazy: DialogHelper by lazy { DialogHelper(this) }

    /**
     * Scoped to the host activity, so the same ViewModel is shared across that activity's
     * fragments. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelLazy: WallpaperDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel::class.java)
    }

    /**
     * Persists the one-time finger guide counter across launches.
     */
    private val kvStore = MMKV.defaultMMKV()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PreviewBinding {
        return PreviewBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): WallpaperDetailViewModel {
        return viewModelLazy
    }

    override fun initData() {

        arguments?.let {
            currentIndex = it.getInt("wp_image_index")
            // If arguments exist but lack this key, !! throws. If arguments are null, the list
            // stays empty.
            wallpaperList = it.getParcelableArrayList<Parcelable>("wp_image_show_list")!!
        }
        VLog.scoped("magic:cam").log("WP带过来的参数为= ${wallpaperList.size}")
        VLog.scoped("magic:cam").log("WP带过来的参数bigImageIndex为= $currentIndex")

        // The delegate gets the same list as the adapter, so positions in the two line up.
        val wallpaperNewVieHolderAny = WallpaperNewVieHolderAny(DetailToggleListener(this), wallpaperList)
        pagerAdapter.register(WallpaperParamEntity::class, wallpaperNewVieHolderAny)
        pagerAdapter.setList(wallpaperList)
        binding.wallpaperVp2.apply {
            // Keeps up to four pages bound on each side, so neighbouring holders stay attached as
            // children where startPlay can find them.
            offscreenPageLimit = 4
            adapter = pagerAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // The selected card plays (posted until the pager has laid the page out), with its badges.
            registerOnPageChangeCallback(WallpaperPageChangeCallback2(this@WallpaperDetailFragment))
        }

        // ViewPager2 keeps its RecyclerView as child 0, and startPlay walks that list's attached
        // children.
        recyclerView = binding.wallpaperVp2.getChildAt(0) as RecyclerView

        // One player for all pages. startPlay detaches it from the old page and reattaches it to
        // the new one.
        videoPlayer = VideoView(requireActivity())
        videoPlayer?.apply {
            setLooping(true)
            setScreenScaleType(5)
            this@WallpaperDetailFragment.videoController = WallpaperVideoController(requireActivity())
            setVideoController(this@WallpaperDetailFragment.videoController)
        }

        // Posted so the pager has laid out its holders before startPlay looks for them.
        binding.wallpaperVp2.post {
            VLog.scoped("magic:cam").log("binding.wallpaperVp2 wpImageIndex = $currentIndex")
            // At index 0 the pager is already on that item, so setCurrentItem would change nothing
            // and play starts directly. For index 3, say, the pager jumps there without animation
            // and the page callback handles playback.
            if (currentIndex == 0) {
                VLog.scoped("magic:cam").log("等于0")
                startPlay(currentIndex)
            } else {
                VLog.scoped("magic:cam").log("不等于0")
                binding.wallpaperVp2.setCurrentItem(currentIndex, false)
                binding.wallpaperVp2.requestTransform()
            }
        }

        // Click codes are 0 for back, 1 for preview and 2 for like.
        binding.btnBack.setOnClickListener(WallpaperClickListener(0, this@WallpaperDetailFragment))

        binding.wallpaperImgInfo.onCLick {

            VLog.scoped("magic:cam").log("壁纸来源被点击")
            popupWindow = WallpaperSourcePopup(requireActivity())
            // The popup is shifted 150dp left of the info button's edge.
            popupWindow?.showAsDropDown(binding.wallpaperImgInfo, (-150).dp, 0)
        }

        binding.tvWallpaperPreview.setOnClickListener(WallpaperClickListener(1, this@WallpaperDetailFragment))
        binding.tvWallpaperLike.setOnClickListener(WallpaperClickListener(2, this@WallpaperDetailFragment))

        // A missing key also reads as 0, so the guide shows on the first open. The counter is
        // written as 1 before the guide is added, so later opens skip it.
        if (kvStore.decodeInt("show_finger_up_down", 0) == DEFAULT_FLAG) {
            kvStore.encode("show_finger_up_down", DEFAULT_FLAG + 1)
            val guide = FingerGuideView(requireContext())
            guide.viewGroup = requireActivity().window.decorView as ViewGroup
            // -1 is MATCH_PARENT, so the guide covers the whole window above the decor view's
            // content.
            guide.layoutParams = ViewGroup.LayoutParams(-1, -1)
            guide.viewGroup!!.addView(guide)
        }
    }

    override fun initViews() {
        // Needs currentIndex already set from the arguments.
        bindCurrentWallpaper()

        binding.btnAdUnlock.onCLick {
            dialogViewModelLazy.showDialog(
                PhoneCallShowSettingDialog(),
                parentFragmentManager,
                "PhoneCallShowSettingDialog"
            ) {}
        }
    }

    /**
     * 更新顶部标志及相关控件的显示状态
     * @param showTopImage 是否展示顶部图片
     * @param showImageType 要展示的图片类型
     */
    fun updateTopOverlay(showTopImage: Boolean, showImageType: String?) {
        // Controls the top image, the top text and the index label together.
        if (showTopImage) {
            binding.imgWallpaperTop.visibility = View.VISIBLE
            // The only caller passes true with "hot_wallpaper", so through that path the index
            // label is visible whenever the overlay is.
            if (showImageType == "1" || showImageType == "2" || showImageType == "3") {
                binding.tvWallpaperIndex.visibility = View.INVISIBLE
            } else {
                binding.tvWallpaperIndex.visibility = View.VISIBLE
            }
            binding.tvWallpaperTop.visibility = View.VISIBLE
        } else {
            binding.imgWallpaperTop.visibility = View.INVISIBLE
            binding.tvWallpaperIndex.visibility = View.INVISIBLE
            binding.tvWallpaperTop.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases preload resources before the player is freed.
        getPreloadManager().release()
        videoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses with the fragment. onResume resumes the same player instance.
        videoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.resume()
    }

    fun bindCurrentWallpaper() {
        // Reads the entry at currentIndex, which startPlay keeps in step with the playing page.
        val data = wallpaperList[currentIndex] as WallpaperParamEntity
        val type = data.wallpaperType

        // Only "hot_wallpaper" entries show the top overlay. Every other type hides it.
        if (type == "hot_wallpaper") {
            updateTopOverlay(true, type)
        } else {
            updateTopOverlay(false, type)
        }

    }

    override fun onLifecycleNoop() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getPreloadManager() = preloadManagerLazy

    /**
     * fragment is this same outer instance. The flags previewSelected and likeSelected are read on
     * the outer fragment directly.
     */
    private inner class WallpaperClickListener(private val clickType: Int, private val fragment: WallpaperDetailFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (clickType) {
                0 -> {
                    EventTracker.track("Z_wallpaper_preview_page_return")
                    EventTracker.track("Z_wallpaper_using_return_click")
                    fragment.requireActivity().finish()
                }

                1 -> {
                    EventTracker.track("Z_wallpaper_preview_set_click")
                    // The current entry supplies the "from" parameter. The same event name is
                    // tracked twice, once without parameters and once with them.
                    val wallpaperImage = fragment.wallpaperList[fragment.currentIndex] as WallpaperParamEntity
                    EventTracker.trackWithParams("Z_wallpaper_preview_set_click", mapOf("from" to wallpaperImage.from))
                    // The flag is flipped first, so all three toggles receive the new state.
                    previewSelected = !previewSelected
                    fragment.togglePreviewIcon(previewSelected)
                    fragment.toggleAdUnlockUi(previewSelected)
                    fragment.toggleTopOverlay(previewSelected)
                }

                2 -> {
                    EventTracker.track("Z_wallpaper_preview_like_click")
                    val wallpaperImage = fragment.wallpaperList[fragment.currentIndex] as WallpaperParamEntity
                    EventTracker.trackWithParams("Z_wallpaper_preview_like_click", mapOf("from" to wallpaperImage.from))

                    likeSelected = !likeSelected
                    fragment.updateLikeState(likeSelected)
                    // The dialog opens only when the wallpaper becomes liked, not when it is
                    // unliked.
                    if (likeSelected) {
                        dialogViewModelLazy.showDialog(
                            WallpaperClickLikeDialog(),
                            fragment.parentFragmentManager,
                            "WallpaperClickLikeDialog"
                        ) {}
                    }
                }
            }

        }
    }

    /**
     * 切换解锁状态，并更新预览相关控件的显示
     */
    fun toggleAdUnlockUi(previewSelected: Boolean) {
        // When unlocked, the group appears and the unlock, like and preview buttons hide. When
        // locked again, the opposite happens.
        adUnlocked = !adUnlocked
        if (adUnlocked) {
            binding.wallpaperMlGroup.visibility = View.VISIBLE
            binding.btnAdUnlock.visibility = View.GONE
            binding.tvWallpaperLike.visibility = View.INVISIBLE
            binding.tvWallpaperPreview.visibility = View.INVISIBLE
        } else {
            binding.wallpaperMlGroup.visibility = View.GONE
            binding.btnAdUnlock.visibility = View.VISIBLE
            binding.tvWallpaperLike.visibility = View.VISIBLE
            binding.tvWallpaperPreview.visibility = View.VISIBLE
        }
    }

    /**
     * 更新顶部标志及相关控件的显示状态
     * @param previewSelected 是否选择了预览
     */
    fun toggleTopOverlay(previewSelected: Boolean) {
        // When preview is turned off, the overlay is rebuilt from the current wallpaper's type
        // instead of being shown unconditionally.
        if (previewSelected) {
            binding.imgWallpaperTop.visibility = View.INVISIBLE
            binding.tvWallpaperIndex.visibility = View.INVISIBLE
            binding.tvWallpaperTop.visibility = View.INVISIBLE
        } else {
            bindCurrentWallpaper()
        }
    }


    /**
     * 更新底部点赞图标的样式
     * @param likeSelected 点赞是否选中
     */
    fun updateLikeState(likeSelected: Boolean) {
        if (likeSelected) {
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
            // intrinsic size first. Otherwise the icon could draw at zero size.
            val likeDrawable = requireActivity().resources.getDrawable(R.drawable.wallpaper_ic_like_sel)
            likeDrawable.setBounds(0, 0, likeDrawable.intrinsicWidth, likeDrawable.intrinsicHeight)
            binding.tvWallpaperLike.setCompoundDrawables(null, likeDrawable, null, null)
            binding.tvWallpaperLike.text = "已点赞"
        } else {
            val likeDrawable = requireActivity().resources.getDrawable(R.drawable.wallpaper_ic_like_nor)
            likeDrawable.setBounds(0, 0, likeDrawable.intrinsicWidth, likeDrawable.intrinsicHeight)
            binding.tvWallpaperLike.setCompoundDrawables(null, likeDrawable, null, null)
            binding.tvWallpaperLike.text = "点赞"
        }
    }

    /**
     * 切换壁纸预览图标样式
     * @param previewSelected 预览是否选中
     */
    fun togglePreviewIcon(previewSelected: Boolean) {
        // Same bounds handling as updateLikeState, but only the icon changes. The label text stays
        // as it is.
        if (previewSelected) {
            val previewDrawable = requireActivity().resources.getDrawable(R.drawable.wallpaper_ic_preview_sel)
            previewDrawable.setBounds(0, 0, previewDrawable.intrinsicWidth, previewDrawable.intrinsicHeight)
            binding.tvWallpaperPreview.setCompoundDrawables(null, previewDrawable, null, null)
        } else {
            val previewDrawable = requireActivity().resources.getDrawable(R.drawable.wallpaper_ic_preview_nor)
            previewDrawable.setBounds(0, 0, previewDrawable.intrinsicWidth, previewDrawable.intrinsicHeight)
            binding.tvWallpaperPreview.setCompoundDrawables(null, previewDrawable, null, null)
        }
    }

    /**
     * 播放指定位置的视频。
     * @param position 目标位置
     */
    fun startPlay(position: Int) {
        // Only attached children are searched. If no holder matches, nothing happens and
        // playingPosition and currentIndex keep their old values.
        val childCount = recyclerView!!.childCount
        VLog.scoped("magic:cam").log("count = $childCount")
        for (i in 0 until childCount) {
            val itemView = recyclerView!!.getChildAt(i)
            if (itemView.tag != null) {
                // Every non-null item tag is assumed to be the player view holder, and the cast
                // throws otherwise.
                val tag = itemView.tag as WallpaperDetailNewVH
                VLog.scoped("magic:cam").log("wallpaperDetailNewVH.currentPosition = ${tag.currentPosition}, position = $position")
                if (tag.currentPosition == position) {
                    // The player is released and removed from its old FrameLayout parent before
                    // reuse. Adding a view that still has a parent throws.
                    videoPlayer?.release()
                    val parent = videoPlayer?.parent
                    if (parent is FrameLayout) {
                        parent.removeView(videoPlayer)
                    }

                    val data = wallpaperList[position] as WallpaperParamEntity
                    // The preload manager maps the entry's videoUrl to the URL actually handed to
                    // the player.
                    val playUrl: String = getPreloadManager().getPlayUrl(data.videoUrl)
                    VLog.scoped("magic:cam").log("startPlay: position: $position  url: $playUrl")
                    videoPlayer?.setUrl(playUrl)
                    // Registers the holder's own view with the controller before playback starts.
                    videoController?.addControlComponent(tag.playerView, true)
                    // Index 0 places the player beneath the container's other children.
                    tag.container.addView(videoPlayer, 0)
                    videoPlayer?.start()
                    playingPosition = position
                    // Updated only after a successful match, so later clicks and the overlay refer
                    // to the page now playing.
                    currentIndex = position
                    return
                }
            }
        }

    }

    companion object {
        /**
         * The stored guide counter value that means the guide has not been shown yet.
         */
        const val DEFAULT_FLAG = 0
    }
}
