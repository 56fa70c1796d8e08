package ad.impl.manager;

import app.cache.ObjectQueueHolder;
import com.sample.apiimpl.ad.manager.load.IAdLoad;
import app.ad.callback.status.AdStatus;
import com.sample.util.AdStatusUtil;

import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.o0ooooo_2;
import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.oOoOo0O0;
import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;

/**
 * Marks one load item as started, queues it on the manager and triggers loading.
 */
@o0ooooo_2(c = "com.sample.apiimpl.ad.manager.AdLoadManager$addLoad$1", f = "AdLoadManager.kt", l = {}, m = "invokeSuspend")
public final class AddLoadAction extends oOoOo0O0 implements oo0O00oO<oo0ooO.o0oo0Oo.o0OoOoO0<? super oOooooo0>, Object> {
    public final IAdLoad $loadItem;
    public final AdLoadManager this$0;

    @Override
    public final Object o0ooooo(Object value) {
        oo0ooO.o0oo0Oo.o0OoOoO0 completion = (oo0ooO.o0oo0Oo.o0OoOoO0) value;
        AdLoadManager manager = this.this$0;
        IAdLoad loadItem = this.$loadItem;
        completion.getContext();
        oOooooo0 unit = oOooooo0.o0000oo;
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(unit);
        // The status becomes LOAD_START before the item is queued, so the load started below never
        // sees it in an older status.
        AdStatusUtil.setStatus$default(loadItem, AdStatus.LOAD_START, null, 2, null);
        manager.queueHolder.loadQueue.add(loadItem);
        // startLoad runs after add, so the new item is already in the queue.
        manager.startLoad();
        return unit;
    }

    @Override
    public final Object oOooooo0(Object result) {
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(result);
        AdStatusUtil.setStatus$default(this.$loadItem, AdStatus.LOAD_START, null, 2, null);
        ObjectQueueHolder holder = this.this$0.queueHolder;
        IAdLoad loadItem = this.$loadItem;
        holder.loadQueue.add(loadItem);
        this.this$0.startLoad();
        return oOooooo0.o0000oo;
    }

    public AddLoadAction(AdLoadManager manager, IAdLoad loadItem, oo0ooO.o0oo0Oo.o0OoOoO0 completion) {
        super(1, completion);
        this.this$0 = manager;
        this.$loadItem = loadItem;
    }
}
