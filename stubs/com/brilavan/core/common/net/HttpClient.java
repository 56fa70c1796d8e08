/*
 * Stand-in for the brilavan core SDK's HTTP client (not served): a blocking GET through OkHttp.
 */
package com.brilavan.core.common.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The answer of a GET: its status and body, body null when the request failed. */
    public static class Response {
        public int code;
        public String body;
    }

    public Response get(String url) {
        Response response = new Response();
        try (okhttp3.Response answer = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            response.code = answer.code();
            response.body = answer.body() == null ? null : answer.body().string();
        } catch (IOException | IllegalArgumentException e) {
            response.body = null;
        }
        return response;
    }
}
