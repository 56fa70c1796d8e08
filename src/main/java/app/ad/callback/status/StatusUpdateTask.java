/*
 * A zero-argument task that records a status on an AdCallbackWrap and forwards it with the tag to
 * notifyStatus; PostCallbackContinuation runs it.
 */
package app.ad.callback.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusUpdateTask extends Lambda<Unit> implements Function0<Unit> {
    public final AdCallbackWrap this$0;
    public final String $tag;
    public final AdStatus $status;

    public StatusUpdateTask(AdCallbackWrap adCallbackWrap, AdStatus AdStatus, String str) {
        super(0);
        this.this$0 = adCallbackWrap;
        this.$status = AdStatus;
        this.$tag = str;
    }

    @Override
    public Unit invoke() {
        // Clicks are always reported; other statuses only when they change.
        if ((this.$status == AdStatus.CLICK) || (((AdStatus)this.this$0.status.get()) != this.$status)) {
            // Stored before notifyStatus so the callee already sees the new status; for example, a
            // second LOADING is dropped, while a second CLICK is reported again.
            this.this$0.status.set(this.$status);
            this.this$0.notifyStatus(this.$status, this.$tag);
        }
        Unit o1 = Unit.INSTANCE;
        return o1;
    }
}
