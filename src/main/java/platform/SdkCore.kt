package platform

import ad.sdk.config.ChannelType
import ad.sdk.config.InitResult
import android.app.Application
import app.ad.helper.loadAdConfigCoroutine
import com.brilavan.core.kinetic.api.CoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The platform SDK's core state: the app, its config (whether the ad SDK starts, whether the
 * platform forwards activity stages) and the callbacks told each config's load result. When the
 * ad config has loaded, the app's ad config is loaded from it.
 */
class SdkCore private constructor() {
    val cfgCallbacks: Lazy<MutableList<CoreManager.CfgLoadedCallBack>> = lazy { mutableListOf() }
    var application: Application? = null
        private set
    val config = Config()

    fun attachApplication(app: Application) {
        application = app
        CoreManager.getInstance().application = app
    }

    /** Tells the platform's callbacks a config's result; a loaded ad config is loaded into the app. */
    inner class ConfigListener : CoreManager.CfgLoadedCallBack {
        override fun onResult(type: ChannelType?, result: InitResult?) {
            for (callback in cfgCallbacks.value) {
                callback.onResult(type, result)
            }
            if (type == ChannelType.CTYPE_AD && result == InitResult.SUCCESS) {
                GlobalScope.launch(Dispatchers.Main) { loadAdConfigCoroutine() }
            }
        }
    }

    /** Whether the ad SDK starts, and whether the platform forwards activity stages to it. */
    data class Config(var sdkEnabled: Boolean = true, var activityHooks: Boolean = false)

    companion object {
        private val instance = SdkCore()

        @JvmStatic
        fun getInstance(): SdkCore = instance
    }
}
