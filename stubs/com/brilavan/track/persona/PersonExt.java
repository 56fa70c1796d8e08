/*
 * Stand-in for the brilavan track SDK's persona device info (not served): sends a report URL with
 * a GET and hands the body (or the failure) to the callback.
 */
package com.brilavan.track.persona;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PersonExt {
    public boolean prepared;

    public void prepareDeviceInfo() {
        prepared = true;
    }

    public void sendReport(String url, ReportResult result) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                result.onResult(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            result.onError();
        }
    }

    public interface ReportResult {
        void onResult(String result);

        void onError();
    }
}
