/*
 * Pairs a synchronized lazy singleton, built by InstanceFactory on first access, with a per-object
 * lazy Retrofit that RetrofitFactory builds when its value is first read.
 */
package app.net.model;

public final class ApiServiceHolder {
    public static final ApiServiceHolder instance = null;
    public final kotlin.Lazy<retrofit2.Retrofit> retrofitLazy;
    public static final kotlin.Lazy<ApiServiceHolder> instanceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
            InstanceFactory.instance);

    public ApiServiceHolder() {
        retrofitLazy = kotlin.LazyKt.lazy(RetrofitFactory.instance
        );
    }
}
