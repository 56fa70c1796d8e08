/*
 * Builds the Retrofit client that ApiServiceHolder creates lazily: an OkHttp client from
 * HttpClientFactory, the base URL from AppServer, Gson to parse bodies and RxJava2 as the call
 * adapter.
 */
package app.net.model;

import app.base.common.lib.net.http.HttpClientFactory;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory extends kotlin.jvm.internal.Lambda<Retrofit>
        implements kotlin.jvm.functions.Function0<Retrofit> {

    public static final RetrofitFactory instance = new RetrofitFactory();

    public RetrofitFactory() {
        super(0);
    }

    @Override
    public Retrofit invoke() {
        OkHttpClient okHttpClient = HttpClientFactory.create(true, false);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The server address is the app's one server setting.
        retrofitBuilder.baseUrl(AppServer.url());
        retrofitBuilder.client(okHttpClient);
        // A default Gson instance parses response bodies and maps JSON keys to fields through
        // @SerializedName, as on the model classes.
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.Gson()));

        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory factory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
                .create();
        // With the RxJava2 adapter, service methods can return Observable, Single and similar
        // types instead of Call.
        retrofitBuilder.addCallAdapterFactory(factory);
        // build throws IllegalStateException when no base URL has been set, so the baseUrl call
        // must run before it.
        return retrofitBuilder.build();
    }
}
