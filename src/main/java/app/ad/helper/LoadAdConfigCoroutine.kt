package app.ad.helper

import com.example.api.ad.manager.AdApi
import com.example.api.ad.manager.data.config.AdConfig
import com.example.api.result.StackEntry
import com.brilavan.core.kinetic.api.CoreManager
import kotlinx.coroutines.Job

/**
 * 协程 加载 广告配置
 */
suspend fun loadAdConfigCoroutine(): Job {
    val result = try {
        val coreManager = CoreManager.getInstance()
        val config = GdtContext.fetchAdConfig(coreManager.O00ooo0O_3)
        StackEntry(0, "success", config)
    } catch (e: Exception) {
        e.printStackTrace()
        StackEntry<AdConfig>(1, e.message)
    }
    // The result is posted on success (code 0) and failure (code 1) alike, and the next job is
    // launched either way.
    AdApi.instance.postRequestTask.post(result)
    return GdtContext.launchNextJob()
}
