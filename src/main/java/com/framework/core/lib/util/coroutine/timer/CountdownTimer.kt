package com.framework.core.lib.util.coroutine.timer

import kotlinx.coroutines.Job

/**
 * A running countdown; cancel() stops it before its action runs.
 */
class CountdownTimer(private val job: Job) {
    fun cancel() = job.cancel()
}
