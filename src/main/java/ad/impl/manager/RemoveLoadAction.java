/*
 * A one-argument suspend lambda that withdraws an ad load item from an AdLoadManager. It drops the
 * item from the manager's load queue and then from the cache queue of the SingleAdLoad that
 * getOrCreateCache returns for it. The result is Unit when that SingleAdLoad exists and null when
 * it doesn't. invoke and invokeSuspend run the same steps in the same order.
 */
package ad.impl.manager;

import app.cache.ObjectQueueHolder;
import ad.single.load.AdLifecycleListener;
import ad.single.load.SingleAdLoad;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.sample.apiimpl.ad.manager.AdLoadManager$remove$1", f = "AdLoadManager.kt", l = {}, m = "invokeSuspend")
public final class RemoveLoadAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final AdLifecycleListener $loadItem;
    public final AdLoadManager this$0;

    @Override
    public final Object invoke(Continuation<? super Unit> value) {
        Continuation completion = (Continuation) value;
        AdLoadManager manager = this.this$0;
        AdLifecycleListener loadItem = this.$loadItem;
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // An item that isn't queued leaves the queue unchanged, so removing it twice only has an
        // effect the first time.
        manager.loadQueue.queue.remove(loadItem);
        // When this is null the cache queue is left alone and the lambda yields null instead of
        // Unit, although the item has still left the load queue.
        SingleAdLoad singleLoad = manager.getOrCreateCache(loadItem);
        Unit unit;
        if (singleLoad != null) {
            singleLoad.cacheQueue.queue.remove(loadItem);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ObjectQueueHolder holder = this.this$0.loadQueue;
        AdLifecycleListener loadItem = this.$loadItem;
        // The load queue is always cleared first, whatever getOrCreateCache returns next.
        holder.queue.remove(loadItem);
        SingleAdLoad singleLoad = this.this$0.getOrCreateCache(this.$loadItem);
        Unit unit;
        if (singleLoad != null) {
            AdLifecycleListener item = this.$loadItem;
            // Once this line runs the item is in neither queue, and the Unit result reports that
            // both removals happened.
            singleLoad.cacheQueue.queue.remove(item);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        return unit;
    }

    public RemoveLoadAction(AdLoadManager manager, AdLifecycleListener loadItem, Continuation completion) {
        // Arity 1 matches Function1, because the lambda's only argument is the continuation.
        super(1, completion);
        this.this$0 = manager;
        this.$loadItem = loadItem;
    }
}
