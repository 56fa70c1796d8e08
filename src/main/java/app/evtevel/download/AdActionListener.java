/*
 * Runs one GET per request on a single background thread shared by every caller, so requests go
 * out one after another in call order. The outcome is posted to the main looper: a 200 reply
 * passes its body, read as UTF-8 text, to onSuccess, while any other code or an exception passes a
 * message to onFailed.
 */
package app.evtevel.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends an ad's report (show, click) to its URL with a GET, off the main thread, and tells the
 * callback the answer on the main thread.
 */
public class AdActionListener {
    private static final AdActionListener INSTANCE = new AdActionListener();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AdActionListener getInstance() {
        return INSTANCE;
    }

    public void request(Context context, String url, EvtevelAdLoader.ClickCallback callback) {
        executor.execute(() -> {
            String body = null;
            String error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // getResponseCode() sends the request. Only 200 counts as success, so a 204, for
                // example, reports errorCode=204.
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } else {
                    InputStream err = connection.getErrorStream();
                    if (err != null) {
                        err.close();
                    }
                    error = "errorCode=" + connection.getResponseCode();
                }
            } catch (Exception e) {
                // A null exception message becomes the text "null" through String.valueOf.
                error = String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // These final copies let the main-thread lambda capture the outcome.
            String result = body;
            String failure = error;
            main.post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(failure);
                }
            });
        });
    }
}
