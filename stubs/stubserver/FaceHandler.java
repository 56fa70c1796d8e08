/*
 * Stand-in for the face-effect service (a remote image-transforming service, not rebuilt):
 * POST /face/<effect> with {"image": Base64 JPEG, "param": ...} answers {"image": ...} with the
 * photo it was sent; a request without a photo is refused with 400 {"error": ...}.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FaceHandler implements HttpHandler {
    private static final Pattern IMAGE = Pattern.compile("\"image\"\\s*:\\s*\"([^\"]*)\"");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher image = IMAGE.matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || !image.find() || image.group(1).isEmpty()) {
            WallpaperHandler.send(exchange, 400, "{\"error\":\"no face in the photo\"}".getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
            return;
        }
        WallpaperHandler.send(exchange, 200, ("{\"image\":\"" + image.group(1) + "\"}").getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }
}
