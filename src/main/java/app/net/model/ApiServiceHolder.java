package app.net.model;

public final class ApiServiceHolder {
    /**
     * Always null; a shared holder comes only from instanceLazy.
     */
    public static final ApiServiceHolder instance = null;
    public final oo0ooO.O00Oo0O retrofitLazy;
    /**
     * Built in synchronized mode from InstanceFactory.
     */
    public static final oo0ooO.O00Oo0O instanceLazy = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0Ooo0o(oo0ooO.ooOOOO.SYNCHRONIZED,
            InstanceFactory.instance);

    public ApiServiceHolder() {
        // Each holder wraps its own RetrofitFactory use.
        retrofitLazy = ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0O0O0O0(RetrofitFactory.instance
        );
    }
}
