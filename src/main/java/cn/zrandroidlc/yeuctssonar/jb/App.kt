package cn.zrandroidlc.yeuctssonar.jb

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.base.lib.common.di.component.AppComponentImpl
import app.base.lib.common.di.holder.AppComponentHolder
import com.brilavan.core.kinetic.api.CoreManager
import com.brilavan.social.SocialManager
import com.tencent.mmkv.MMKV

/**
 * The application: runs the start-up init of the app's parts.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        AppComponentHolder.baseAppComponent = AppComponentImpl(this)
        listRouteTables()
        ARouter.init(this)
        CoreManager.getInstance().application = this
        SocialManager.getInstance().init()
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
