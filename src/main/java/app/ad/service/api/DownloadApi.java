/*
 * Retrofit interface that streams a response body from a full URL as an RxJava Observable, without
 * buffering the whole body.
 */
package app.ad.service.api;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> fetchBody(@Url String url);

}
