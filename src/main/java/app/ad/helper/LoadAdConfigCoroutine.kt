/*
 * Fetches the ad config, posts the outcome as a StackEntry and returns the Job that launchNextJob
 * starts.
 */
package app.ad.helper

import app.ads.api.ad.core.AdConfigManager as AdApi
import app.ad.api.core.manager.model.item.AdConfig
import com.app.core.util.StackEntry
import com.brilavan.core.kinetic.api.CoreManager
import kotlinx.coroutines.Job

/**
 * 协程 加载 广告配置
 */
suspend fun loadAdConfigCoroutine(): Job {
    val result = try {
        val coreManager = CoreManager.getInstance()
        val config = AdConfigLoader.fetchAdConfig(coreManager.adConfig)
        StackEntry(0, "success", config)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure posts code 1 with the exception message, so the result is posted on failure
        // too.
        StackEntry<AdConfig>(1, e.message)
    }
    AdApi.instance.postRequestTask.post(result)
    return AdConfigLoader.launchNextJob()
}
