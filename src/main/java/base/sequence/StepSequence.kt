package base.sequence

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Steps run one after another: each step is handed a callback to report its end to; true goes on,
 * false aborts. The end action runs after the last step, the abort action on a false.
 */
class StepSequence(@Suppress("UNUSED_PARAMETER") tag: Any?) {
    @JvmField
    var endAction: Runnable? = null
    @JvmField
    var abortAction: Runnable? = null
    private val steps = mutableListOf<(((Boolean) -> Unit)) -> Unit>()

    fun add(step: (((Boolean) -> Unit)) -> Unit) {
        steps.add(step)
    }

    suspend fun play() {
        for (step in steps) {
            val ok = suspendCoroutine<Boolean> { cont ->
                var done = false
                step { result -> if (!done) { done = true; cont.resume(result) } }
            }
            if (!ok) {
                abortAction?.run()
                return
            }
        }
        endAction?.run()
    }
}
