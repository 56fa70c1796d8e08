/*
 * Stand-in for the wallpaper server: /wallpaper/<name> answers the data file
 * stubs/data/wallpaper/<name> (.json added when the name has no extension), with "${server}" in a
 * JSON file replaced by the address the request was sent to; anything else is 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class WallpaperHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/wallpaper/".length());
        send(exchange, StubServer.data("wallpaper/" + (name.contains(".") ? name : name + ".json")));
    }

    /** Answers a data file, or 404 when there is none. */
    static void send(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        if (name.endsWith(".json") || name.endsWith(".xml")) {
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = new String(body, StandardCharsets.UTF_8).replace("${server}", server).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, body, name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".xml") ? "text/xml; charset=utf-8" : "application/octet-stream");
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
