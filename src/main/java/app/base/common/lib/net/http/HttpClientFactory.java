/*
 * Each call builds a new OkHttpClient with only connection retry and redirect following set; every
 * other option keeps OkHttp's defaults.
 */
package app.base.common.lib.net.http;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp clients of the app's server clients.
 */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static OkHttpClient create(boolean retryOnConnectionFailure, boolean followRedirects) {
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .build();
    }
}
