/*
 * Stand-in for the app config and update server: /getWxApp/v2?value=<key> answers the WeChat
 * credentials stubs/data/config/wx/<key>.xml holds for that key (an empty body for an unknown
 * key); /update/<name> answers the data file stubs/data/update/<name> (.json added when the name
 * has no extension): the update record and the APK it points at.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class ConfigHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/getWxApp/")) {
            String key = WeChatHandler.query(exchange.getRequestURI().getRawQuery()).getOrDefault("value", "");
            Path file = StubServer.data("config/wx/" + key + ".xml");
            if (key.contains("/") || !Files.isRegularFile(file)) {
                WallpaperHandler.send(exchange, 200, new byte[0], "text/xml; charset=utf-8");
            } else {
                WallpaperHandler.send(exchange, file);
            }
        } else {
            String name = path.substring("/update/".length());
            WallpaperHandler.send(exchange, StubServer.data("update/" + (name.contains(".") ? name : name + ".json")));
        }
    }
}
