package app.ad.api.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the ad layer's blocks later, one after another, on the main thread (where the ad views are).
 */
object AdCoroutines {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }
}
