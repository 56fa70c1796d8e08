/*
 * Wraps a continuation so that only the first resumeWith call is passed on, while its context is
 * taken from the wrapped continuation.
 */
package com.framework.core.lib.util.coroutine.await;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands only the first result to the continuation it wraps; later ones are dropped.
 */
public final class ResumeOnceContinuation implements Continuation<Object> {
    private final Continuation<Object> delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public ResumeOnceContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // compareAndSet lets exactly one caller flip the flag from false and resume, even with
        // threads racing; later calls see true and return.
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }
}
