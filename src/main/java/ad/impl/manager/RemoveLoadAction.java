package ad.impl.manager;

import app.cache.ObjectQueueHolder;
import com.sample.apiimpl.ad.manager.load.IAdLoad;
import ad.single.load.SingleAdLoad;

import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.o0ooooo_2;
import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.oOoOo0O0;
import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;

/**
 * Removes one load item from the manager queue and then from the queue of its SingleAdLoad.
 */
@o0ooooo_2(c = "com.sample.apiimpl.ad.manager.AdLoadManager$remove$1", f = "AdLoadManager.kt", l = {}, m = "invokeSuspend")
public final class RemoveLoadAction extends oOoOo0O0 implements oo0O00oO<oo0ooO.o0oo0Oo.o0OoOoO0<? super oOooooo0>, Object> {
    public final IAdLoad $loadItem;
    public final AdLoadManager this$0;

    @Override
    public final Object o0ooooo(Object value) {
        oo0ooO.o0oo0Oo.o0OoOoO0 completion = (oo0ooO.o0oo0Oo.o0OoOoO0) value;
        AdLoadManager manager = this.this$0;
        IAdLoad loadItem = this.$loadItem;
        completion.getContext();
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(oOooooo0.o0000oo);
        // The manager queue is cleared first, and this removal happens even when no SingleAdLoad
        // exists for the item.
        manager.queueHolder.loadQueue.remove(loadItem);
        SingleAdLoad singleLoad = manager.getOrCreateCache(loadItem);
        oOooooo0 unit;
        // With no SingleAdLoad, the result is null instead of the unit value.
        if (singleLoad != null) {
            singleLoad.queueHolder.loadQueue.remove(loadItem);
            unit = oOooooo0.o0000oo;
        } else {
            unit = null;
        }
        return unit;
    }

    @Override
    public final Object oOooooo0(Object result) {
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(result);
        ObjectQueueHolder holder = this.this$0.queueHolder;
        IAdLoad loadItem = this.$loadItem;
        holder.loadQueue.remove(loadItem);
        SingleAdLoad singleLoad = this.this$0.getOrCreateCache(this.$loadItem);
        oOooooo0 unit;
        if (singleLoad != null) {
            IAdLoad item = this.$loadItem;
            singleLoad.queueHolder.loadQueue.remove(item);
            unit = oOooooo0.o0000oo;
        } else {
            unit = null;
        }

        return unit;
    }

    public RemoveLoadAction(AdLoadManager manager, IAdLoad loadItem, oo0ooO.o0oo0Oo.o0OoOoO0 completion) {
        super(1, completion);
        this.this$0 = manager;
        this.$loadItem = loadItem;
    }
}
