/*
 * Stand-in for the app's web pages (the H5 mini-game, the user agreement and the privacy policy):
 * /<path> answers the page stubs/data/pages/<path>.html; anything else is 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class PagesHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Path page = StubServer.data("pages" + exchange.getRequestURI().getPath() + ".html");
        if (Files.isRegularFile(page)) {
            WallpaperHandler.send(exchange, 200, Files.readAllBytes(page), "text/html; charset=utf-8");
        } else {
            WallpaperHandler.send(exchange, 404, new byte[0], "text/plain");
        }
    }
}
