package com.framework.core.lib.util.coroutine

import com.framework.core.lib.util.coroutine.timer.CountdownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs an action once a countdown ends, in a scope that cancels it with its owner.
 */
class CountdownScheduler(private val scope: CoroutineScope) {
    fun start(millis: Long, action: () -> Unit): CountdownTimer = CountdownTimer(scope.launch {
        delay(millis)
        action()
    })
}
