/*
 * Stand-in for the brilavan track server: /track/agreement and /track/time_events answer the
 * privacy-agreement config and the online-time events from stubs/data/track; /muid/v1/update?value=
 * (device info) and the POSTed /track/persona/report (value=<ad report>) record the decoded value
 * they were sent (received()) and answer errCode 0.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class TrackHandler implements HttpHandler {
    private static final List<String> RECEIVED = new ArrayList<>();

    /** The path and decoded value of each report received, oldest first. */
    public static synchronized List<String> received() {
        return new ArrayList<>(RECEIVED);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/track/agreement") || path.equals("/track/time_events")) {
            byte[] data = Files.readAllBytes(StubServer.data("track/" + path.substring(7) + ".json"));
            WallpaperHandler.send(exchange, 200, data, "application/json");
            return;
        }
        String form = path.equals("/muid/v1/update") ? exchange.getRequestURI().getRawQuery()
                : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (form == null || !form.startsWith("value=")) {
            WallpaperHandler.send(exchange, 400, new byte[0], "text/plain");
            return;
        }
        String value = URLDecoder.decode(form.substring(6), StandardCharsets.UTF_8);
        synchronized (TrackHandler.class) {
            RECEIVED.add(path + " " + new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8));
        }
        WallpaperHandler.send(exchange, 200, "{\"errCode\":0}".getBytes(StandardCharsets.UTF_8), "application/json");
    }
}
