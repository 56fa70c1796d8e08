/*
 * Holds one unbounded, thread-safe FIFO queue that callers use directly.
 */
package app.cache;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ObjectQueueHolder<T> {

    public final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
}
