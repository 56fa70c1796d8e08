/*
 * Runs the result screen of a face-effect flow: it waits for a CompressedImage from
 * AdSourceTracker.adTypeLiveData, shows a blurred preview of it, fills a horizontal list of
 * ResultItem options and asks FenriZaResultViewModel to render the selected option. The view model
 * answers through resultEvent with a Base64 image, which is decoded, cached on the selected
 * ResultItem and shown in place of the blur, together with the save and share buttons. The state
 * shared by the handlers is resultItems, whose isSelected flags the click handler keeps to at most
 * one. It also shares selectedIndex, which the save button reads, and blurJob, which is cancelled
 * whenever a newer blur or a real result should win. Both the back key and the back icon open the
 * guide dialog instead of leaving the screen.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import cn.zrandroidlc.yeuctssonar.jb.R
import ad.manager.AdManager
import app.ad.callback.status.AdStatus
import com.app.core.module.ad.container.ViewContainer
import app.base.lib.core.arch.livedata.Event as AdEvent
import com.bumptech.glide.Glide
import lib.vlog.VLog
import app.analytics.core.event.EventTracker
import com.lib.tracker.lifecycle.ActivityLifecycleTracker
import com.mc.cpyr.lib_common.ad.AdCallbackWrapper
import com.mc.cpyr.lib_common.anim.BreathAnimation
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ralnotix.base.component.dialog.DialogQueueManager as RalnotixPresenter
import com.mc.cpyr.lib_common.toast.ToastUtil
import ad.dialog.launch.AdDialogLauncher
import ad.dialog.launch.AdSourceTracker
import ad.dialog.launch.ImageSource
import com.mc.cpyr.magic.ad.AdStatusRender
import app.magic.dialog.launch.model.CompressedImage
import ad.dialog.tips.MagicTipsDialog
import com.mc.cpyr.magic.util.ImageSaver
import app.camera.result.viewmodel.FenriZaResultViewModel
import app.fenriza.model.ResultItem
import app.fenriza.model.ResultItem.ResultItemAvatar
import app.camera.databinding.CameraResultInsetBinding as MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.util.BlurManager
import app.fenriza.result.ResultItemsKt.buildResultItems
import app.fenriza.ui.adapter.MagicResultAdapter
import app.fenriza.ui.home.EmptyAction
import app.fenriza.ui.home.IntegerNoopAction
import app.fenriza.ui.home.ResultOptionAction
import app.fenriza.ui.home.ResultVideoShowAction
import com.mc.cpyr.module_magic_camera.view.dialog.NewUserGuideDialog
import com.mc.cpyr.module_magic_camera.view.dialog.ToastDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter registers this fragment under this path, and the inject call in initLayout fills any
 * ARouter-injected fields.
 */
@Route(path = "/magic/camera/result")
class FenriZaResultFragment : BaseBindingFragment() {

    companion object {
        /**
         * Scope name for every VLog line written by the save flow.
         */
        private const val TAG = "magic:cam"

        /**
         * 展示 Toast 弹窗
         */
        private fun RalnotixPresenter.showToastDialog(
            fragment: FenriZaResultFragment, toast: String,
            result: Boolean
        ) {
            // Queues a ToastDialog through the dialog queue on the parent fragment manager,
            // passing the message under "toast_param" and the success flag under "toast_result".
            // IntegerNoopAction is given as the close callback.
            showDialog(ToastDialog().apply {
                arguments = Bundle().apply {
                    putString("toast_param", toast)
                    putBoolean("toast_result", result)
                }
            }, fragment.parentFragmentManager, "ToastDialog", IntegerNoopAction.INSTANCE)
        }

        /**
         * 执行对应的业务操作
         */
        private fun dispatchResultType(fragment: FenriZaResultFragment) {
            // A missing resultInfo gives an empty image and falls back to the BACK_CHILDHOOD
            // handling, so the view model is still called.
            val image = (fragment.resultInfo?.img) ?: ""
            val imageType = (fragment.resultInfo?.type) ?: ImageSource.BACK_CHILDHOOD
            // Uses the first selected item in the list, or -1 when none is selected.
            var selectPosition = -1
            for (i in fragment.resultItems.indices) {
                val resultItem = fragment.resultItems[i]
                if (resultItem.isSelected) {
                    selectPosition = i
                    break
                }
            }
            // A position of -1 becomes the id -1L. For example, with items [a, b] where b is
            // selected, selectPosition is 1 and ageId is b.id.
            val ageId = when (selectPosition) {
                -1 -> -1L
                else -> {
                    (fragment.resultItems[selectPosition]).id
                }
            }
            val faceViewModel = fragment.faceViewModel

            // AGE_CHANGE and BACK_CHILDHOOD share changeAgePic, CARTOON ignores ageId, and
            // SWAP_GENDER passes ageId to changeGender. The tips group is hidden afterwards while
            // the request runs.
            when (imageType) {
                ImageSource.AGE_CHANGE -> faceViewModel.changeAgePic(ageId, image)
                ImageSource.BACK_CHILDHOOD -> faceViewModel.changeAgePic(ageId, image)
                ImageSource.CARTOON -> faceViewModel.onCartoon(image)
                ImageSource.SWAP_GENDER -> faceViewModel.changeGender(ageId, image)
            }

            (fragment.binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility =
                View.GONE
        }

        /**
         * 展示模糊处理后的结果图
         */
        private fun showResultBitmap(fragment: FenriZaResultFragment, bitmap: Bitmap?) {
            // A null bitmap leaves the image view and the tips group untouched.
            bitmap?.let {
                (fragment.binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility =
                    View.VISIBLE
                // The pixels come from BlurManager.image, not straight from the passed bitmap.
                val blurManager = BlurManager(bitmap)
                val glideRequests =
                    (fragment.binding as MagicFragmentResultBinding).cameraResultInc.cameraResultIv.run {
                        Glide.with(this)
                    }
                // 两轮多线程模糊：先横向，再纵向
                val image = blurManager.image
                // The radius is handed to every task as the integer 40.
                val radius = 40f
                val width = image.width
                val height = image.height
                // One buffer is shared by all tasks, and both passes write into it in place. A
                // 1080×1440 image, for example, needs 1,555,200 ints.
                val pixels = IntArray(width * height)
                image.getPixels(pixels, 0, width, 0, 0, width, height)
                // Each executor thread gets one horizontal task (last argument 1) and one vertical
                // task (last argument 2), tagged with its index i and the thread count.
                val threads = BlurManager.EXECUTOR_THREADS
                val horizontalTasks = ArrayList<BlurManager.BlurProcess.BlurTask>(threads)
                val verticalTasks = ArrayList<BlurManager.BlurProcess.BlurTask>(threads)
                for (i in 0 until threads) {
                    horizontalTasks.add(
                        BlurManager.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threads, i, 1)
                    )
                    verticalTasks.add(
                        BlurManager.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threads, i, 2)
                    )
                }
                // Cancelling the previous job stops an older blur from loading over a newer image
                // when items are clicked quickly.
                fragment.blurJob?.cancel()
                fragment.blurJob = fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // invokeAll blocks until every task of a pass is done, so the vertical pass
                    // starts only after the horizontal pass has finished the whole buffer.
                    val blurred: Bitmap? = withContext(Dispatchers.Default) {
                        try {
                            val executor = BlurManager.EXECUTOR
                            executor.invokeAll(horizontalTasks)
                            executor.invokeAll(verticalTasks)
                            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                        } catch (e: InterruptedException) {
                            null
                        }
                    }
                    // The coroutine resumes on Main, so the result is saved on blurManager and the
                    // view is updated on the UI thread.
                    blurManager.result = blurred
                    glideRequests.load(blurred)
                        .into((fragment.binding as MagicFragmentResultBinding).cameraResultInc.cameraResultIv)
                }
            }
        }

        /**
         * PopUp 新手教程
         */
        private fun RalnotixPresenter.showNewUserGuide(fragment: FenriZaResultFragment) {
            // Passes the type string of resultInfo as "face_type", which is null before any image
            // has arrived. ResultOptionAction handles the dialog's outcome.
            showDialog(NewUserGuideDialog().apply {
                arguments = Bundle().apply {
                    putString("face_type", fragment.resultInfo?.type?.type)
                }
            }, fragment.parentFragmentManager, "NewUserGuideDialog", ResultOptionAction.INSTANCE)
        }
    }

    /**
     * The dialog queue is created once on first use and is bound to this fragment.
     */
    private val appViewModel: RalnotixPresenter by lazy {
        RalnotixPresenter(this)
    }
    /**
     * NewInstanceFactory builds the view model with its no-argument constructor, scoped to this
     * fragment.
     */
    val faceViewModel: FenriZaResultViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(FenriZaResultViewModel::class.java)
    }

    private lateinit var adapter: MagicResultAdapter
    /**
     * Stays null until a valid event arrives on adTypeLiveData.
     */
    private var resultInfo: CompressedImage? = null
    /**
     * Read once per image to decide whether the ad dialog is shown.
     */
    private val kvStore: MMKV = MMKV.defaultMMKV()
    /**
     * Holds the running blur coroutine so it can be cancelled before it draws over newer content.
     */
    private var blurJob: Job? = null

    //结果列表
    private var resultItems: List<ResultItem> = ArrayList()
    /**
     * Set only by item clicks. Before any click, the save button reads the item at index 1.
     */
    private var selectedIndex: Int = 1

    /**
     * The base fragment receives the face view model as its view model.
     */
    override fun getViewModel(): BaseViewModel = faceViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = MagicFragmentResultBinding.inflate(
        inflater, container, false
    )

    /**
     * Sets up tracking, labels, observers, the list, the buttons, the ad and the back handling
     * each time the layout is built.
     */
    override fun initLayout() {
        EventTracker.onEvent("Z_result_page_show")
        AdSourceTracker.reportSource("Z_result_page_show")
        ARouter.getInstance().inject(this)

        // The unlock button text depends on ActivityLifecycleTracker.isFinishTaskActivity().
        if (ActivityLifecycleTracker.isFinishTaskActivity()) {
            (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultLookVideoBtn.text = "马上解锁"
        } else {
            (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultLookVideoBtn.text = "看视频马上解锁"
        }
        //呼吸动画
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultLookVideoBtn.run {
            // Scales the unlock button between 1f and 1.3f with an 800L duration argument.
            BreathAnimation.start(this, this@FenriZaResultFragment, 1f, 1.3f, 800L)
        }

        // Only a valid event is handled, and its data is cast to CompressedImage, which replaces
        // resultInfo.
        AdSourceTracker.adTypeLiveData.observe(this) { adT: Any? ->
            (adT as AdEvent<*>?)?.also { t ->
                if (t.isValid()) {
                    resultInfo = t.data as CompressedImage?
                    showResultBitmap(this, resultInfo?.bitmap)

                    // Rebuilds the options from the new image and replaces the adapter data, so
                    // any cached avatars and saved flags are lost.
                    resultItems = buildResultItems(resultInfo)
                    adapter.setList(resultItems)
                    // The ad dialog is skipped when the "home_recommend_ad_lock_status" flag is
                    // true. A missing flag counts as false.
                    var fromRecommend = kvStore.decodeBool("home_recommend_ad_lock_status", false)
                    if (!fromRecommend) {
                        AdDialogLauncher.showAdDialog("effect_video", childFragmentManager, EmptyAction.INSTANCE)
                    }
                    // Starts processing at once for whichever item buildResultItems marked as
                    // selected.
                    dispatchResultType(this)
                }
            }
        }

        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultBackIv.setOnClickListener(object :
            View.OnClickListener {
            // The back icon opens the guide dialog instead of navigating.
            override fun onClick(v: View?) {
                appViewModel.showNewUserGuide(this@FenriZaResultFragment)
            }
        })

        // 结果页
        resultItems = buildResultItems(resultInfo)
        //adapter
        adapter = MagicResultAdapter(resultItems)
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultList.adapter = adapter
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // On a click, the handler reports an event, moves the selection, shows either the cached
        // result or a blurred preview, and syncs the save button.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 按当前玩法类型上报点击的选项
                when (AdSourceTracker.currentType) {
                    // The event is chosen by AdSourceTracker.currentType and the position.
                    // Positions without a branch, such as 0 for CARTOON, report nothing.
                    ImageSource.AGE_CHANGE -> when (position) {
                        0 -> EventTracker.onEvent("Z_aged_oimage_click")
                        1 -> EventTracker.onEvent("Z_aged_50_click")
                        2 -> EventTracker.onEvent("Z_aged_60_click")
                        3 -> EventTracker.onEvent("Z_aged_70_click")
                        4 -> EventTracker.onEvent("Z_aged_80_click")
                    }
                    ImageSource.BACK_CHILDHOOD -> when (position) {
                        0 -> EventTracker.onEvent("Z_childhood_oimage_click")
                        1 -> EventTracker.onEvent("Z_childhood_10_click")
                        2 -> EventTracker.onEvent("Z_childhood_20_click")
                        3 -> EventTracker.onEvent("Z_childhood_30_click")
                    }
                    ImageSource.CARTOON -> if (position == 1) {
                        EventTracker.onEvent("Z_cartoon_myself_click")
                    }
                    ImageSource.SWAP_GENDER -> when (position) {
                        1 -> EventTracker.onEvent("Z_gender_male_click")
                        2 -> EventTracker.onEvent("Z_gender_female_click")
                    }
                }

                //确定选中的是哪张头像
                selectedIndex = position
                (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility =
                    View.VISIBLE
                //反选上次选中的item
                var selectPosition = -1
                // Clears the previous selection before setting the new one, so at most one item is
                // flagged. Clicking the same item clears its flag and then sets it again.
                for (i in resultItems.indices) {
                    if (resultItems[i].isSelected) {
                        selectPosition = i
                        break
                    }
                }
                if (selectPosition != -1) {
                    resultItems[selectPosition].isSelected = false
                }
                //选中本次
                resultItems[position].isSelected = true

                //判断该item是否已有结果图
                val isResultReady = resultItems[selectedIndex].avatar?.isReady
                val resultImg = resultItems[selectedIndex].avatar?.bitmap
                // An item with no avatar gives null, which is not true, so it is treated as not
                // ready: the buttons are hidden and the source is blurred again.
                if (isResultReady != true) {
                    (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultBtnGroup.visibility =
                        View.GONE
                    showResultBitmap(
                        this@FenriZaResultFragment, resultInfo?.bitmap
                    )
                } else {
                    //展示结果图
                    resultImg?.let {
                        // The running blur is cancelled so it cannot replace the cached result
                        // once it finishes.
                        blurJob?.cancel()
                        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultBtnGroup.visibility =
                            View.VISIBLE
                        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultIv.setImageBitmap(resultImg)
                        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility =
                            View.GONE
                    } ?: showResultBitmap(
                        this@FenriZaResultFragment,
                        resultInfo?.bitmap
                    )
                }
                // The button state follows the item's saved flag, so an item that was already
                // saved shows as disabled when it is reselected.
                val resultSaved = resultItems[selectedIndex].saved
                if (resultSaved) {
                    (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultSaveBtn.isEnabled = false
                    (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultSaveBtn.text = "已保存"
                } else {
                    (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultSaveBtn.isEnabled = true
                    (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultSaveBtn.text = "保存"
                }
                // A full refresh redraws both the old and the new selection.
                adapter.notifyDataSetChanged()
            }
        })

        //保存
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultSaveBtn.setOnClickListener {
            // The button is disabled right away, so further taps are ignored while the save runs.
            EventTracker.onEvent("Z_result_page_save_click")
            AdSourceTracker.reportSource("Z_result_page_save_click")
            (it as AppCompatButton).also { button ->
                button.isEnabled = false
                // The bitmap comes from the item at selectedIndex and is whatever avatar the
                // resultEvent observer cached.
                val resultImg: Bitmap? = resultItems[selectedIndex].avatar?.bitmap
                VLog.scoped(TAG).log("点击保存 resultImg = $resultImg")
                if (resultImg != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val saved = ImageSaver.save(requireContext(), resultImg)
                        VLog.scoped(TAG).log("保存结果 = $saved")
                        // Success sets the saved flag, which the click handler reads to restore
                        // the "已保存" state later. Either way, a ToastDialog shows the matching
                        // string resource.
                        if (saved) {
                            resultItems[selectedIndex].saved = true
                            button.text = "已保存"
                            appViewModel.showToastDialog(
                                this@FenriZaResultFragment,
                                getString(R.string.result_save_suc_tips),
                                saved
                            )
                        } else {
                            resultItems[selectedIndex].saved = false
                            button.text = "保存失败"
                            appViewModel.showToastDialog(
                                this@FenriZaResultFragment,
                                getString(R.string.result_save_fail_tips),
                                saved
                            )
                        }
                    }
                }
            }
        }

        //分享
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultShareBtn.setOnClickListener {
            EventTracker.onEvent("Z_result_page_share_click")
            AdSourceTracker.reportSource("Z_result_page_share_click")
            // Finds the selected item in the same way as the other handlers. With no selection,
            // the click only reports its events.
            var selectPosition = -1
            for (i in resultItems.indices) {
                if (resultItems[i].isSelected) {
                    selectPosition = i
                    break
                }
            }
            if (selectPosition != -1) {
                val avatar = resultItems[selectPosition].avatar
                ToastUtil.show(getString(R.string.result_fail_tips))
            }
        }
        //看视频解锁高清
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultLookVideoBtn.setOnClickListener {
            EventTracker.onEvent("Z_result_page_ad_vedio_click")
            AdSourceTracker.reportSource("Z_result_page_ad_vedio_click")
            // Re-sends the processing request for the current selection before opening the ad
            // dialog with ResultVideoShowAction.
            dispatchResultType(this)
            AdDialogLauncher.showAdDialog("effect_video", childFragmentManager, ResultVideoShowAction.INSTANCE)
        }

        // A null or empty string shows the tips group again. Any other string is treated as a
        // Base64-encoded image.
        faceViewModel.resultEvent.observe(this) { resultStr: Any? ->
            val resultStr = resultStr as String?
            if (resultStr.isNullOrEmpty()) {
                (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility =
                    View.VISIBLE
            } else {
                //处理完成，展示结果图
                blurJob?.cancel()
                // BitmapFactory returns null for bytes it cannot decode. The avatar is then marked
                // ready with a null bitmap, and a later click on that item falls back to the
                // blurred preview.
                val decode = Base64.decode(resultStr, Base64.DEFAULT)
                val resultImg = BitmapFactory.decodeByteArray(
                    decode,
                    0, decode.size
                )
                var selectPosition = -1
                for (i in resultItems.indices) {
                    val resultItem = resultItems[i]
                    if (resultItem.isSelected) {
                        selectPosition = i
                        break
                    }
                }
                //更新resultItems avatar，待重复使用
                if (selectPosition != -1) {
                    // Caching the image on the selected item lets a later click show it without a
                    // new request.
                    resultItems[selectPosition].avatar = ResultItemAvatar(
                        true, resultImg
                    )
                }
                (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultIv.setImageBitmap(resultImg)
                (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultBtnGroup.visibility =
                    View.VISIBLE
            }
        }

        // Loads the native ad into the banner container under the "result_msg" slot. The status
        // callback reads the ordinal and does nothing with it.
        val finalBanner = (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultAd
        AdManager.getInstance().loadNativeAd(
            "result_msg",
            ViewContainer(finalBanner),
            this,
            AdStatusRender(),
            AdCallbackWrapper { adStatus: AdStatus ->
                // 广告状态在此不做处理
                adStatus.ordinal
            }
        )

        // The callback is enabled from the start and tied to this fragment's lifecycle, so every
        // back press opens the guide dialog until the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    appViewModel.showNewUserGuide(this@FenriZaResultFragment)
                }
            })
    }

    override fun onDataChanged() {

    }

    /**
     * Hides the tips group and shows a MagicTipsDialog with the face-check strings. Only the
     * callback value -3 finishes the activity, and any other value leaves the screen open.
     */
    override fun showErrorTips(errMsg: String) {
        (binding as MagicFragmentResultBinding).cameraResultInc.cameraResultTipsGroup.visibility = View.GONE
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        appViewModel.showDialog(MagicTipsDialog().apply {
            arguments = Bundle().apply {
                putString("param_title", title)
                putString("param_subTitle", subTitle)
            }
        }, parentFragmentManager, "TipsDialog") { aIntent ->
            if (aIntent == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Only defers to the base class. blurJob needs no extra handling here because it runs in the
     * fragment's lifecycleScope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
