/*
 * Coroutine body launched by loadAd. It marks the item LOAD_START, appends it to the manager's
 * loadQueue, then calls startLoad so the queue drains. invoke and invokeSuspend run the same three
 * steps in that order, so the status is reported before the item can reach a SingleAdLoad.
 */
package ad.impl.manager;

import ad.single.load.AdLifecycleListener;
import app.ad.callback.status.AdStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.vellafen.apiimpl.ad.manager.AdLoadManager$addFirstLoad$1", f = "AdLoadManager.kt", l = {}, m = "invokeSuspend")
public final class AddFirstLoadCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final AdLoadManager manager;
    public final AdLifecycleListener adItem;

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        // Same context lookup as when the continuation is created.
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        adItem.onStatusChanged(AdStatus.LOAD_START, "");
        // The item must be queued before startLoad: if a drain is already running, startLoad
        // returns at once and the running loop picks the item up.
        manager.loadQueue.queue.add(adItem);
        manager.startLoad();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.adItem.onStatusChanged(AdStatus.LOAD_START, "");
        manager.loadQueue.queue.add(adItem);
        manager.startLoad();
        return Unit.INSTANCE;
    }

    public AddFirstLoadCoroutine(AdLoadManager manager, AdLifecycleListener adLifecycleListener, Continuation completion) {
        // Arity 1 matches Function1, whose single parameter is the continuation.
        super(1, completion);
        this.manager = manager;
        this.adItem = adLifecycleListener;
    }
}
