package app.ad.callback.status;

import oo0ooO.o0oo0Oo.o0OoOoO0;
import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.oOoOo0O0;
import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.o0000oo;
import oo0ooO.ooOOooO.O00Oo0O.oo0O00oO;

@oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.o0ooooo_2(c = "com.vellafen.apiimpl.ad.entity.AdCallbackWrap$post$1", f = "AdCallbackWrap.kt", l = {}, m = "invokeSuspend")
/* compiled from: AdCallbackWrap.kt */
public final class PostCallbackContinuation extends oOoOo0O0 implements oo0O00oO<o0OoOoO0<? super oOooooo0>, Object> {
    public final o0000oo $callback;

    public PostCallbackContinuation(o0000oo o0000oo, o0OoOoO0 o0OoOoO0) {
        this.$callback = o0000oo;
        super(1, o0OoOoO0);
    }

    // Runs the callback directly for the given completion.
    @Override
    public final Object o0ooooo(Object obj) {
        o0OoOoO0 completion = (o0OoOoO0) obj;
        oo0ooO.ooOOooO.ooOOOO.oOoOo0O0.o0ooooo(completion, "completion");
        o0000oo callback = this.$callback;
        completion.getContext();
        oOooooo0 unit = oOooooo0.o0000oo;
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(unit);
        callback.invoke();
        return unit;
    }

    @Override
    public final Object oOooooo0(Object obj) {
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(obj);
        // The callback runs inside the launched body, not necessarily on the thread that posted
        // it.
        this.$callback.invoke();
        return oOooooo0.o0000oo;
    }
}
