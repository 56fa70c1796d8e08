package cn.zrandroidlc.yeuctssonar.jb

import ad.sdk.config.AdSdkManager
import analytics.umeng.UmengAnalytics
import android.app.Application
import android.content.Context
import app.base.lib.common.di.component.AppComponentImpl
import app.base.lib.common.di.holder.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.feature.unlock.popup.UnlockPopupActivity
import android.content.Intent
import app.ad.service.ActivityLifecycleTracker
import app.cleaner.network.NetworkManager
import app.config.lib.data.source.remote.RemoteConfig
import app.power.popup.BatteryReceiver
import com.brilavan.core.kinetic.api.CoreManager
import com.brilavan.social.SocialManager
import com.dn.vi.app.base.app.callback.IAppCallback
import com.qq.app.callback.RouterAppCallback
import com.qq.z.tj.VKNZ
import com.qq.wallpaper.service.ForegroundNotifyService
import com.tencent.mmkv.MMKV
import platform.sdk.PlatformManager

/**
 * The application: runs the start-up init of the app's parts.
 */
class App : Application() {

    /** The parts' hooks into the application's life, in priority order. */
    private val appCallbacks: List<IAppCallback> = listOf<IAppCallback>(RouterAppCallback()).sortedBy { it.priority }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appCallbacks.forEach { it.attachContext(this, base) }
        AdSdkManager.attachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        appCallbacks.forEach { it.preInit(this) }
        MMKV.initialize(this)
        AppComponentHolder.baseAppComponent = AppComponentImpl(this)
        listRouteTables()
        ARouter.init(this)
        UnlockPopupActivity.register(this)
        // the SDK's state starts with this application and no activity yet
        CoreManager.getInstance().application = this
        CoreManager.getInstance().activity = null
        SocialManager.getInstance().init()
        RemoteConfig.fetch()
        // the ad SDK: its lifecycle tracking, the ad platforms, the ad config and its preloads
        AdSdkManager.onApplicationCreate(this)
        UmengAnalytics.init(this)
        VKNZ().init()
        PlatformManager().init(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        NetworkManager.getInstance().init(this)
        BatteryReceiver.register(this)
        appCallbacks.forEach { it.registerRoutes(this) }
        try {
            startService(Intent(this, ForegroundNotifyService::class.java))
        } catch (e: IllegalStateException) {
            // the system does not allow a service start while the process is in the background
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appCallbacks.forEach { it.onTrimMemory(this, level) }
    }

    override fun onTerminate() {
        super.onTerminate()
        appCallbacks.forEach { it.onTerminate(this) }
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, or, for a version it has
     * already scanned, in its cache. This build has no dex files, so the tables that
     * arouter-compiler wrote (module "app") and those of arouter-api go into that cache, as the
     * arouter-register plugin lists them for a Gradle build.
     */
    private fun listRouteTables() {
        val tables = listOf("app", "arouterapi").flatMap { module ->
            listOf("Root", "Providers", "Interceptors").map { "com.alibaba.android.arouter.routes.ARouter$$$it$$$module" }
        }.filter { runCatching { Class.forName(it) }.isSuccess }.toSet()
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }
}
