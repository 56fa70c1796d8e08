/*
 * Stand-in for the feedback server: /feedback/<page>?value=<base64 of appid=..&pid=..&lsn=..>
 * records the decoded value it was sent (received()) and answers a page that shows it.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class FeedbackHandler implements HttpHandler {
    private static final List<String> RECEIVED = new ArrayList<>();

    /** The decoded values sent so far, oldest first. */
    public static synchronized List<String> received() {
        return new ArrayList<>(RECEIVED);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null || !query.startsWith("value=")) {
            WallpaperHandler.send(exchange, 400, new byte[0], "text/plain");
            return;
        }
        String value = new String(Base64.getDecoder().decode(query.substring("value=".length())), StandardCharsets.UTF_8);
        synchronized (FeedbackHandler.class) {
            RECEIVED.add(value);
        }
        String page = "<html><body><h3>意见反馈</h3><p>" + value.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        WallpaperHandler.send(exchange, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
