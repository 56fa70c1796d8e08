package platform.api

import android.app.Activity
import android.content.Context
import platform.api.settings.AdSettings
import platform.api.settings.MmSettings
import platform.api.settings.SettingsExtra

/**
 * The platform SDK as the app sees it: its init, the device and app ids, the ad and pay-channel
 * settings, the activity stages it follows.
 */
interface Platform {
    val configProvider: ConfigProvider
    val extraProvider: ExtraProvider
    val gameCtype: Int
    val gameCfg: String?
    val xyxCtype: Int
    val adCtype: Int
    val mmCtype: Int
    val mmSettings: MmSettings?
    val adSettings: AdSettings?
    val appKey: String
    val appVersion: String
    val adContext: AdContext
    val oaid: String
    val lsnOrDefault: String
    val settingsExtra: SettingsExtra?
    val extraConfig: String?

    fun updateNativeChannel()
    fun init(context: Context)
    fun updateAdConfig()
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun parseMmConfig(xmlText: String): MmSettings
    fun getDeviceId(): String
    fun getChannel(): String
    fun getAppId(): String
    fun getAppName(): String
    fun getPackageName(): String
    fun getPrjId(): String
    fun getLsn(): String
    fun setInitCallback(callback: InitCallback)
    fun release()
    fun reset()

    /** Told each config's load result: the channel's code and the result's ordinal. */
    fun interface InitCallback {
        fun onInitResult(channel: Int, result: Int)
    }
}

/** The ad context of the platform. */
interface AdContext

/** Provides the platform's config. */
interface ConfigProvider

/** Provides the platform's extras. */
interface ExtraProvider
