/*
 * Stand-in for the self-run (Evtevel) ad server: /evtevel/ads?pid=<placement> answers the
 * placement's ads from stubs/data/evtevel/ads.json ({"<placement>": [ads]}, "${server}" replaced by
 * the address asked), or code 1 for a placement it has none for; /evtevel/report records the query
 * of each show or click report it gets (reports()); /evtevel/files/<name> answers that data file.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers ad requests per placement from the ads data file, with code 1 when the placement has no
 * list, keeps each report's raw query for reports() to copy, and serves named data files; other
 * paths, malformed data and paths with ".." get errors.
 */
public final class EvtevelHandler implements HttpHandler {
    private static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<>());

    /** The queries of the reports received, in order. */
    public static List<String> reports() {
        return new ArrayList<>(REPORTS);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("/evtevel/report")) {
            REPORTS.add(query == null ? "" : query);
            WallpaperHandler.send(exchange, 200, "{\"code\":0}".getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (path.equals("/evtevel/ads")) {
            String pid = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("pid=")) {
                    pid = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String data = new String(Files.readAllBytes(StubServer.data("evtevel/ads.json")), StandardCharsets.UTF_8)
                    .replace("${server}", server);
            JSONObject body = new JSONObject();
            try {
                JSONArray ads = new JSONObject(data).optJSONArray(pid);
                if (ads == null) {
                    body.put("code", 1).put("msg", "no ads for placement " + pid);
                } else {
                    body.put("code", 0).put("ads", ads);
                }
            } catch (JSONException e) {
                WallpaperHandler.send(exchange, 500, new byte[0], "text/plain");
                return;
            }
            WallpaperHandler.send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (path.startsWith("/evtevel/files/")) {
            Path file = StubServer.data("evtevel/files/" + path.substring("/evtevel/files/".length()));
            if (!path.contains("..")) {
                WallpaperHandler.send(exchange, file);
            } else {
                WallpaperHandler.send(exchange, 404, new byte[0], "text/plain");
            }
        } else {
            WallpaperHandler.send(exchange, 404, new byte[0], "text/plain");
        }
    }
}
