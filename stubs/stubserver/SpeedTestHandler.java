/*
 * Stand-in for the speed-test download server: serves the files of stubs/data/speedtest by name.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SpeedTestHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/speedtest/".length());
        WallpaperHandler.send(exchange, StubServer.data("speedtest").resolve(name).normalize());
    }
}
