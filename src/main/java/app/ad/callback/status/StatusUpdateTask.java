package app.ad.callback.status;

import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.o0000oo;
import oo0ooO.ooOOooO.ooOOOO.o00ooo0;

/**
 * Applies one posted status change. Non-click statuses equal to the current one are dropped, so
 * repeated load or show callbacks notify once.
 */
public final class StatusUpdateTask extends o00ooo0 implements o0000oo<oOooooo0> {
    public final AdCallbackWrap this$0;
    public final String $tag;
    public final AdStatus $status;

    public StatusUpdateTask(AdCallbackWrap adCallbackWrap, AdStatus AdStatus, String str) {
        this.this$0 = adCallbackWrap;
        this.$status = AdStatus;
        this.$tag = str;
        super(0);
    }

    @Override
    public Object invoke() {
        // Clicks are always reported; other statuses only when they change.
        if ((this.$status == AdStatus.CLICK) || (((AdStatus)this.this$0.status.get()) != this.$status)) {
            // The shared status is stored before notifyStatus runs, so the listener reads the new
            // value.
            this.this$0.status.set(this.$status);
            this.this$0.notifyStatus(this.$status, this.$tag);
        }
        oOooooo0 o1 = oOooooo0.o0000oo;
        return o1;
    }
}
