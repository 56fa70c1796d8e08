/*
 * Stand-in for the app config and update server: /getWxApp/v2?value=<key> answers the WeChat
 * credentials stubs/data/config/wx/<key>.xml holds for that key (an empty body for an unknown
 * key); /update/check?version=<versionCode> answers the update record stubs/data/update/check.json
 * when its version is newer than the one sent, else a record with flag 0 (no update); /update/<file>
 * answers that data file (the APK the record points at); /config/<name>.json answers the app's config
 * stubs/data/config/<name>.json (game.json the make-money home's game config, remote.json the remote
 * config values by key).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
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
        } else if (path.equals("/update/check")) {
            String sent = WeChatHandler.query(exchange.getRequestURI().getRawQuery()).getOrDefault("version", "0");
            JsonObject record = JsonParser.parseString(new String(Files.readAllBytes(StubServer.data("update/check.json")),
                    StandardCharsets.UTF_8).replace("${server}", "http://" + exchange.getRequestHeaders().getFirst("Host"))).getAsJsonObject();
            if (record.get("version").getAsLong() <= Long.parseLong(sent)) {
                record = new JsonObject();
                record.addProperty("flag", "0");
            }
            WallpaperHandler.send(exchange, 200, record.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } else if (path.startsWith("/config/")) {
            WallpaperHandler.send(exchange, StubServer.data(path.substring(1)));
        } else {
            WallpaperHandler.send(exchange, StubServer.data("update/" + path.substring("/update/".length())));
        }
    }
}
