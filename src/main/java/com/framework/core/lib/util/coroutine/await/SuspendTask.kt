package com.framework.core.lib.util.coroutine.await

/**
 * A piece of work that suspends until it has its result.
 */
abstract class SuspendTask {
    abstract suspend fun execute(): Any?
}
