package app.net.model;

import app.base.common.lib.net.http.HttpClientFactory;

import okhttp3.OkHttpClient;

import oooo0o.oo0o0ooo_2;

public final class RetrofitFactory extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<oo0o0ooo_2> {

    public static final RetrofitFactory instance = new RetrofitFactory();

    public RetrofitFactory() {
        super(0);
    }

    /**
     * Every call builds a new OkHttp client and builder, so only one cached result should be
     * reused.
     */
    @Override
    public oo0o0ooo_2 invoke() {
        OkHttpClient okHttpClient = HttpClientFactory.create(true, false);
        oo0o0ooo_2.O00Oo0O retrofitBuilder = new oo0o0ooo_2.O00Oo0O();
        // The server address is fixed here; pointing at another host means changing this string.
        retrofitBuilder.o0000oo("https://api.wallpaper.example");
        retrofitBuilder.ooOOOO(okHttpClient);
        // Two separate builder lists are filled here and below.
        retrofitBuilder.o0ooooo.add(oo0o0ooo.o0000oo.o0000oo.o0000oo.oO0OO0O.O00Oo0O(ooO000OO.o0000oo.o0000oo.o0oooo0O.o0000oo.ooOOOO_3));

        oooo0o.o0o000oO.o0000oo.o0000oo factory = oooo0o.o0o000oO.o0000oo.o0000oo
                .ooOOOO();
        retrofitBuilder.o0OoOoO0.add(factory);
        return retrofitBuilder.O00Oo0O();
    }
}
