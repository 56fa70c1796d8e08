package app.scenes.networktest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The speed test's time-out: after TEST_MILLIS the download stops and the test ends with the speed
 * measured so far.
 */
class SpeedTestCoroutine(
    private val viewModel: NetworkTestViewModel,
    private val block: ConsumerBlock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(TEST_MILLIS)
        viewModel.downloadManager?.cancel()
        block.invoke(true)
    }

    companion object {
        const val TEST_MILLIS = 5000L
    }
}
