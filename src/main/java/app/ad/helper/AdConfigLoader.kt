package app.ad.helper

import ad.manager.AdManager
import app.ad.api.core.manager.model.item.AdConfig
import app.ad.api.core.manager.model.item.AdData
import app.ads.api.ad.core.AdConfigManager
import app.common.base.util.AdSwitchConfig
import app.module.core.ad.config.AdLaunchHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o0ooooo.oo0o0ooo.core.common.config.AdConfigParser

/**
 * The ad config load's steps: the app's ad config from the SDK's (each position is an ad name of
 * the same name; its "render" value "native" renders it in the app's layout, a "cache" value
 * "true" preloads it, a "timeout" value is its load timeout) and its switches (the home ad dialogs,
 * the audit mode), then the preload of the cached ads.
 */
object AdConfigLoader {

    @JvmStatic
    fun fetchAdConfig(sdkConfig: AdConfigParser?): AdConfig {
        if (sdkConfig == null) {
            throw IllegalStateException("ad config not loaded")
        }
        val config = AdConfig()
        for ((name, values) in sdkConfig.positions) {
            config.ads[name] = AdData(name, name, values["platform"], name, values["render"], values["code"])
            if (values["cache"] == "true") {
                config.cacheEnabled = true
                config.cacheStrategies.add(name)
                config.firstList.add(name)
            }
            values["timeout"]?.toLongOrNull()?.let { config.timeouts[name] = it }
        }
        AdLaunchHelper.getInstance().preferences.edit()
            .putBoolean("show_home_ad_status", sdkConfig.switches["show_home_ad_status"] == "true").apply()
        AdSwitchConfig.audit.open = sdkConfig.switches["audit"] == "true"
        return config
    }

    /** Preloads the ads the config caches. */
    @JvmStatic
    fun launchNextJob(): Job = GlobalScope.launch(Dispatchers.Main) {
        for (name in AdConfigManager.getInstance().cacheStrategies) {
            AdManager.getInstance().loadAdLogged(name)
        }
    }
}
