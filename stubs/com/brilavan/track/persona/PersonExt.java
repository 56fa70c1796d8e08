/*
 * Stand-in for the brilavan track SDK's persona device info (not served): sends a report URL with
 * a GET and hands the body (or the failure) to the callback.
 */
package com.brilavan.track.persona;

import com.brilavan.core.common.net.HttpClient;

public class PersonExt {
    public boolean prepared;

    public void prepareDeviceInfo() {
        prepared = true;
    }

    public void sendReport(String url, ReportResult result) {
        // HttpClient answers a null body when the request failed; an error status fails too
        HttpClient.Response response = new HttpClient().get(url);
        if (response.body != null && response.code < 400) {
            result.onResult(response.body);
        } else {
            result.onError();
        }
    }

    public interface ReportResult {
        void onResult(String result);

        void onError();
    }
}
