/*
 * Home screen of the camera module. It shows a two-column grid of four photo-effect entries, a
 * floating red-packet ball with a countdown to the end of the day, and tab pages that are rebuilt
 * when the activity-scoped CameraViewModel publishes new tab titles. onCreateView wires the
 * LiveData observers and the app bar listeners. initLayout fills the grid. onResume reloads data
 * when the tab list is empty, drives the loading overlay from the view model state, and starts the
 * countdown. onStop cancels the countdown, so each resume recomputes the time left.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.camera.core.base.adapter.FragmentAdapter
import app.base.viewmodel.BaseViewModel
import app.camera.core.base.ui.ErrorState
import app.camera.core.base.ui.BaseMagicFragment
import app.camera.core.base.ui.LoadingState
import app.camera.core.base.ui.SuccessState
import ad.dialog.launch.ImageSource
import ad.dialog.launch.AdSourceTracker
import ad.dialog.tips.CameraHomeAdDialog
import app.camera.core.common.prefs.AppPrefs
import app.camera.core.common.viewmodel.CameraViewModel
import app.camera.databinding.FenriZaBinding as MagicFragmentMainBinding
import app.fenriza.data.HomeItem as MagicItem
import app.fenriza.ui.adapter.MagicHomeAdapter
import app.fenriza.ui.home.FenriZaTabFragment as CameraHomeItem
import app.fenriza.ui.home.AppBarOffsetListener
import app.fenriza.ui.home.RedCountdownTimer
import app.fenriza.ui.home.TabListObserver
import com.mc.cpyr.module_magic_camera.view.fragment.RedPacketClickHandler
import app.fenriza.ui.home.WallpaperClickAction
import lib.vlog.VLog
import app.analytics.core.event.EventTracker
import app.support.lib.common.config.StyleConfig
import lib.core.router.Router
import app.router.core.ActivityRouter
import cn.zrandroidlc.yeuctssonar.jb.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.tz.gg.pipe.h5.H5Play
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseMagicFragment() {
    private var viewPagerAdapter: FragmentStateAdapter? = null

    //tab页的adapter与当前选中的tab
    @JvmField
    var wallpaperAdapter: FragmentStateAdapter? = null
    @JvmField
    var currentTabPosition: Int? = null

    //首页的功能列表
    private lateinit var adapter: MagicHomeAdapter

    //红包小球倒计时
    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var selectedIndex = 0
    private var lastClickTime: Long = 0


    /**
     * The lazy delegate creates a private getter that would clash on the JVM with the public
     * getCameraViewModel() below, so it gets a different JVM name.
     */
    @get:JvmName("cameraViewModelLazy")
    private val cameraViewModel by lazy {
        // The view model is scoped to the host activity, so any other fragment of that activity
        // that asks the same provider shares this instance and its LiveData.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[CameraViewModel::class.java]
    }

    override fun getViewModel(): BaseViewModel {
        return cameraViewModel
    }

    /**
     * Tab page fragments. onResume treats an empty list as the signal to call loadData, and
     * ErrorState clears the list so the next resume tries again.
     */
    private val items by lazy {
        arrayListOf<CameraHomeItem>()
    }

    private val adapterLazy by lazy {
        FragmentAdapter(this)
    }


    private var menuItems = mutableListOf<MagicItem>()

    /**
     * Every later use casts binding back to this generated type, so this method must keep
     * returning it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = MagicFragmentMainBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLayout() {
        VLog.scoped("magic:cam").i("initLayout")
        //添加需要展示的功能
        menuItems.clear()
        menuItems.add(MagicItem(ImageSource.BACK_CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, "回到童年", "点击看看童年的你"))
        menuItems.add(MagicItem(ImageSource.SWAP_GENDER, R.drawable.magic_camera_home_gender_icon, "性别转换", "一秒切换照片性别"))
        menuItems.add(MagicItem(ImageSource.CARTOON, R.drawable.magic_camera_home_cartoon_icon, "漫画脸", "一键变身漫画人物"))
        menuItems.add(MagicItem(ImageSource.AGE_CHANGE, R.drawable.magic_camera_home_ageing_icon, "变老魔法", "查看你变老的过程"))
        adapter = MagicHomeAdapter(menuItems)
        (binding as MagicFragmentMainBinding).fenriZaInc.recyclerView.adapter = adapter
        // requireContext throws when the fragment is not attached, hence the isAdded guard.
        if (isAdded) {
            (binding as MagicFragmentMainBinding).fenriZaInc.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val curClickTime = System.currentTimeMillis()
            // lastClickTime is updated even on ignored taps, so steady tapping keeps being
            // ignored. For taps at 0, 800 and 1700 ms, the second gives 800 and the third gives
            // 900, so neither passes the 1000 ms check.
            if (curClickTime - lastClickTime > 1000) {
                val type = menuItems[position].type
                // The source is recorded before navigating, so the next screen can tell which
                // effect was picked.
                AdSourceTracker.INSTANCE.setSource(type)
                VLog.scoped("magic:cam").i("type = $type")
                when (type) {
                    ImageSource.SWAP_GENDER -> {
                        EventTracker.track("Z_home_gender_click")
                    }

                    ImageSource.BACK_CHILDHOOD -> {
                        EventTracker.track("Z_home_childhood_click")
                    }

                    ImageSource.AGE_CHANGE -> {
                        EventTracker.track("Z_home_aged_click")
                    }

                    ImageSource.CARTOON -> {
                        EventTracker.track("Z_home_cartoon_click")
                    }

                    else -> {

                    }
                }
                // Navigation happens for every type, including ones with no tracking event.
                ARouter.getInstance().build("/photo/preview").navigation()
            }
            lastClickTime = curClickTime
        }

        //初始化红包小球
        if (StyleConfig.isRedCountHidden()) {
            (binding as MagicFragmentMainBinding).fenriZaRedCount.fenriZaRedRoot.visibility = View.INVISIBLE
        } else {
            (binding as MagicFragmentMainBinding).fenriZaRedCount.fenriZaRedRoot.visibility = View.VISIBLE
        }
        //红包小球跳转
        ActivityRouter.setOnSingleClick((binding as MagicFragmentMainBinding).fenriZaRedCount.fenriZaRedImg) {
            EventTracker.track("Z_camera_float_click")
            // Checking that an activity is attached keeps requireContext from throwing. The H5
            // route may not be registered, so the result is nullable.
            if (activity is Activity) {
                val play = Router.find("/h5/play") as H5Play?
                play?.launch(requireContext())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        VLog.scoped("magic:cam").i("FenriZaFragment onCreateView")
        //禁止toolbar滑动
        val lp = (binding as MagicFragmentMainBinding).llInclude.layoutParams as AppBarLayout.LayoutParams
        // Zero clears every scroll flag, so the included header stays fixed while the app bar's
        // content scrolls.
        lp.scrollFlags = 0


        //监听广告加载成功
        getCameraViewModel().adLoadedData.observe(viewLifecycleOwner) {
            if (it) {

            }
        }
        //监听tab索引
        getCameraViewModel().tabLayoutIndex.observe(viewLifecycleOwner) {
            // Mirrors the view model's tab index so this fragment always holds the latest selected
            // tab.
            selectedIndex = it
        }

        //appBarLayout监听
        (binding as MagicFragmentMainBinding).appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(view: AppBarLayout?, verticalOffset: Int) {}
        })

        (binding as MagicFragmentMainBinding).appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        //tab标题变化时重建tab页
        getCameraViewModel().tabTitles.observe(viewLifecycleOwner, TabListObserver<Any>(this))

        (binding as MagicFragmentMainBinding).backButton.setOnClickListener(RedPacketClickHandler(this))

        // setOnSingleClick is used here, as for the red-packet image, rather than a plain click
        // listener.
        ActivityRouter.setOnSingleClick((binding as MagicFragmentMainBinding).fenriZaInc.title, WallpaperClickAction.INSTANCE)

        //首次进入时记录状态和时间
        if (!AppPrefs.getInstance().store.getBoolean("red_count_down_status", false)) {
            AppPrefs.getInstance().store.putBoolean("red_count_down_status", true)
            AppPrefs.getInstance().store.putLong("red_count_down_time", System.currentTimeMillis())
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        VLog.scoped("magic:cam").i("FenriZaFragment onResume")
        //列表为空时加载数据
        if (getItems().size <= 0) {
            getCameraViewModel().loadData()
        }

        // This observer is tied to the fragment's lifecycle, not the view's, and onResume runs
        // many times, so the old observers are removed first to avoid stacking a duplicate on each
        // resume.
        getCameraViewModel().state.removeObservers(this)
        getCameraViewModel().state.observe(this) {
            when (it) {
                is LoadingState -> {
                    VLog.scoped("magic:cam").i("LoadState")
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoading.visibility = View.VISIBLE
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoadTip.visibility = View.VISIBLE
                }
                is SuccessState -> {
                    VLog.scoped("magic:cam").i("SuccessState")
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoading.visibility = View.GONE
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoadTip.visibility = View.GONE
                }
                is ErrorState -> {
                    VLog.scoped("magic:cam").i("ErrorState")
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoading.visibility = View.VISIBLE
                    (binding as MagicFragmentMainBinding).fenriZaHomeLoadTip.visibility = View.VISIBLE
                    // The loading views stay visible on error, and emptying the list makes the
                    // next onResume request the data again.
                    getItems().clear()
                }
            }
        }


        //悬浮小球处理
        var now: Date? = null
        // Stays -1 if formatting or parsing throws; the outer catch swallows the failure from the
        // non-null assertions, and the difference below then comes out negative.
        var date1: Long = -1
        try {
            val date: String? = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(GregorianCalendar().time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // 当天结束时间（"24:00:00" 解析为次日零点）
            val endTime = "${date!!} 24:00:00"
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                now = format.parse(endTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The epoch milliseconds of the next midnight, the target of the countdown.
            date1 = now!!.time
        } catch (e: Exception) {

        }
        //倒计时逻辑
        //当前时间
        val now1 = System.currentTimeMillis()
        //时间差
        val datetime = (date1 - now1)
        VLog.scoped("magic:cam").i("时间差为$datetime")
        // The null check keeps a second resume without an onStop in between from starting another
        // timer.
        if (null == countDownTimer) {
            countDownTimer = RedCountdownTimer(this, datetime, datetime, 1000)
            countDownTimer?.start()
        }

        // The dialog is shown on every resume while this preference is true.
        if (AppPrefs.getInstance().store.getBoolean("show_home_ad_status", false)) {
            VLog.scoped("magic:cam").i("FenriZaFragment 展示首页插屏广告")
            //弹窗
            val dialog = CameraHomeAdDialog()
            dialog.show(parentFragmentManager, "CameraHomeAdDialog")
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled and set to null so that the next onResume builds a new one with a
        // freshly computed remaining time.
        countDownTimer?.cancel()
        countDownTimer = null
        VLog.scoped("magic:cam").i("FenriZaFragment onStop")
    }

    override fun onAdLoaded() {

    }

    override fun onAdClosed() {

    }

    override fun onError(errMsg: String) {
        // Errors are only logged; the screen state does not change.
        VLog.scoped("magic:cam").i("FenriZaFragment errMsg = $errMsg")
    }


    fun getCameraViewModel() = cameraViewModel

    /**
     * Returns the same mutable list rather than a copy, so changes made by callers affect the
     * emptiness check in onResume.
     */
    fun getItems(): MutableList<CameraHomeItem> = items

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
