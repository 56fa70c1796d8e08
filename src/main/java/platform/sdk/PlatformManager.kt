/*
 * Adapts the SDK core, CoreManager, native calls and Utils to the Platform interface. init wires
 * everything up. It registers a config-loaded callback that forwards each load result to the
 * callback given through setInitCallback. It also adds the core's ConfigListener and replays any
 * configs already loaded. It starts AdSdkManager only when the core config enables the SDK. Most
 * properties delegate directly to CoreManager, CoreNative or Utils on every read, and adContext is
 * created once on first use. Load results that arrive before setInitCallback has stored a callback
 * are dropped rather than queued.
 */
package platform.sdk

import ad.single.load.AdParamCallback
import ad.sdk.config.AdSdkManager
import ad.sdk.config.ChannelType
import ad.sdk.config.InitParams
import ad.sdk.config.InitResult
import o0ooooo.oo0o0ooo.core.common.config.MmConfigParser
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.api.CoreManager
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicReference
import platform.SdkCore
import platform.api.AdContext
import platform.api.ConfigProvider
import platform.api.ExtraProvider
import platform.api.Platform
import platform.api.settings.AdSettings
import platform.api.settings.MmSettings
import platform.api.settings.SettingsExtra
import platform.sdk.impl.AdSettingsImpl
import platform.sdk.impl.MmSettingsImpl

class PlatformManager : Platform {

    /**
     * Uses the default synchronized lazy mode, so PlatformFactory runs once on the first read of
     * adContext and every later read returns that same AdContextImpl.
     */
    @JvmField
    val lazyInstance = lazy(PlatformFactory)

    @JvmField
    val callbackRef = AtomicReference<Platform.InitCallback>()

    override val configProvider: ConfigProvider = ConfigProviderImpl()

    override val extraProvider: ExtraProvider = ExtraProviderImpl()

    object PlatformFactory : () -> AdContextImpl {

        override fun invoke(): AdContextImpl {
            return AdContextImpl()
        }
    }

    override fun updateNativeChannel() {
        // obtains the core manager instance before calling into native code
        coreManager
        CoreNative.nativeUpdateMMChl()
    }

    override fun init(context: Context) {
        val sdkCore = SdkCore.getInstance()
        // Each init call adds a new callback to the core's list; events with a null type or state
        // are ignored, and the type is converted with channelCode before reporting.
        val cfgLoadedCallback = CoreManager.CfgLoadedCallBack { type, state ->
            if (type == null || state == null) return@CfgLoadedCallBack
            val callback = callbackRef.get() ?: return@CfgLoadedCallBack
            // status codes follow the declaration order of InitResult
            callback.onInitResult(ActivityLifecycleTracker.channelCode(type), state.ordinal)
        }
        sdkCore.cfgCallbacks.value.add(cfgLoadedCallback)
        val core = SdkCore.getInstance()
        // The cast throws ClassCastException if the application context is not an Application.
        core.attachApplication(context.applicationContext as Application)
        ADManager.ooOOOO().ooOOOO.add(AdParamCallback())
        val manager = CoreManager.ooOOOO()
        val listener = core.ConfigListener()
        val success = InitResult.SUCCESS
        // The listener is added before the adConfig/mmConfig checks, so a config that loads in
        // between still reaches it through the callback list.
        manager.cfgLoadedCallBacks.add(listener)
        // replay configurations that were already loaded before the listener was added
        if (manager.adConfig != null) {
            listener.onResult(ChannelType.CTYPE_AD, success)
        }
        if (manager.mmConfig != null) {
            listener.onResult(ChannelType.CTYPE_MM, success)
        }
        // All flags are forced off and passed with a null second argument; whether init runs at
        // all depends on core.config.sdkEnabled, not on these flags.
        val flags = InitParams.ConfigFlags()
        flags.fixScreen = false
        flags.autoFullScreen = false
        flags.sdkEnabled = false
        flags.debug = false
        val params = InitParams(flags, null)
        if (core.config.sdkEnabled) {
            AdSdkManager.init(context, params)
        } else {
            // When disabled, only a warning with the config is logged; the callbacks and listener
            // registered above remain in place.
            Log.w("PlatformManager", "not init. " + core.config)
        }
    }

    override fun updateAdConfig() {
        // obtains the core manager instance before calling into native code
        coreManager
        CoreNative.nativeUpdateADCfg()
    }

    val coreManager: CoreManager
        get() = CoreManager.ooOOOO()

    override fun onActivityCreated(activity: Activity) {
        // The activityHooks setting is read again on each lifecycle event, so a config change
        // applies to the next event without re-registering anything.
        if (SdkCore.getInstance().config.activityHooks) {
            AdSdkManager.dispatchActivityCreated(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (SdkCore.getInstance().config.activityHooks) {
            AdSdkManager.dispatchActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (SdkCore.getInstance().config.activityHooks) {
            AdSdkManager.dispatchActivityPaused(activity)
        }
    }

    /**
     * The channel codes are recomputed from the ChannelType constant on every read rather than
     * cached.
     */
    override val gameCtype: Int
        get() = ActivityLifecycleTracker.channelCode(ChannelType.CTYPE_GAME)

    override val gameCfg: String?
        get() {
            // obtains the core manager instance before calling into native code
            coreManager
            return CoreNative.nativeGetGameCfg()
        }

    override val xyxCtype: Int
        get() = ActivityLifecycleTracker.channelCode(ChannelType.CTYPE_XYX)

    override val adCtype: Int
        get() = ActivityLifecycleTracker.channelCode(ChannelType.CTYPE_AD)

    override fun parseMmConfig(xmlText: String): MmSettings {
        return MmSettingsImpl(MmConfigParser.parse(xmlText))
    }

    override val mmCtype: Int
        get() = ActivityLifecycleTracker.channelCode(ChannelType.CTYPE_MM)

    override val mmSettings: MmSettings?
        get() = coreManager.mmConfig?.let { MmSettingsImpl(it) }

    override val adSettings: AdSettings?
        get() = coreManager.adConfig?.let { AdSettingsImpl(it) }

    override val appKey: String
        get() = Utils.get_appkey()

    override val appVersion: String
        get() = Utils.get_app_ver()

    override val adContext: AdContext
        get() = lazyInstance.value

    override val oaid: String
        get() = Utils.get_oaid()

    override fun getDeviceId(): String {
        // A null id from Utils becomes an empty string, so callers never receive null.
        return Utils.get_fixImei() ?: ""
    }

    /**
     * Prefers get_c_lsn and falls back to get_lsn when that call throws or returns null or empty;
     * for example, "" from get_c_lsn yields get_lsn().
     */
    override val lsnOrDefault: String
        get() {
            var s: String? = ""
            try {
                s = Utils.get_c_lsn()
            } catch (e: Exception) {
                // fall back to the default lsn below
            }
            return if (s.isNullOrEmpty()) {
                Utils.get_lsn()
            } else {
                s
            }
        }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getPrjId(): String {
        return Utils.get_prjid()
    }

    override fun getLsn(): String {
        return Utils.get_lsn()
    }

    override fun setInitCallback(callback: Platform.InitCallback) {
        // Only the first callback is kept; later calls fail the compareAndSet because the
        // reference is no longer null, and they are silently ignored.
        callbackRef.compareAndSet(null, callback)
    }

    /**
     * Both release and reset are no-ops, so registered callbacks and the lazily created context
     * survive them.
     */
    override fun release() {
    }

    override fun reset() {
    }

    /**
     * Both extra properties always return null.
     */
    override val settingsExtra: SettingsExtra?
        get() = null

    override val extraConfig: String?
        get() = null

}
