/*
 * A one-argument suspend lambda that adds an ad load item to an AdLoadManager. It marks the item
 * LOAD_START, appends it to the manager's load queue and then calls startLoad. invoke and
 * invokeSuspend run the same three steps in the same order, so the item is already queued when
 * startLoad runs.
 */
package ad.impl.manager;

import app.cache.ObjectQueueHolder;
import ad.single.load.AdLifecycleListener;
import app.ad.callback.status.AdStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.sample.apiimpl.ad.manager.AdLoadManager$addLoad$1", f = "AdLoadManager.kt", l = {}, m = "invokeSuspend")
public final class AddLoadAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final AdLifecycleListener $loadItem;
    public final AdLoadManager this$0;

    @Override
    public final Object invoke(Continuation<? super Unit> value) {
        Continuation completion = (Continuation) value;
        AdLoadManager manager = this.this$0;
        AdLifecycleListener loadItem = this.$loadItem;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        // The value checked here is always Unit, so this never throws on this path.
        ResultKt.throwOnFailure(unit);
        // The status is reported before the item joins the queue and before startLoad runs.
        loadItem.onStatusChanged(AdStatus.LOAD_START, "");
        manager.loadQueue.queue.add(loadItem);
        // This runs after the add, so the new item is in the load queue by the time loading
        // starts.
        manager.startLoad();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$loadItem.onStatusChanged(AdStatus.LOAD_START, "");
        ObjectQueueHolder holder = this.this$0.loadQueue;
        AdLifecycleListener loadItem = this.$loadItem;
        holder.queue.add(loadItem);
        this.this$0.startLoad();
        return Unit.INSTANCE;
    }

    public AddLoadAction(AdLoadManager manager, AdLifecycleListener loadItem, Continuation completion) {
        // Arity 1 matches Function1, because the lambda's only argument is the continuation.
        super(1, completion);
        this.this$0 = manager;
        this.$loadItem = loadItem;
    }
}
