/*
 * Wraps a step sequence as a suspending block that a coroutine builder can run; the completion
 * argument is taken but not kept.
 */
package app.scenes.flow.popup

import base.sequence.StepSequence
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Plays a step sequence in a coroutine.
 */
class PlaySequenceBlock(
    private val sequence: StepSequence,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = sequence.play()
}
