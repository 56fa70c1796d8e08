/*
 * Stand-in for the change-background template service: /changebg/<name> answers the data file
 * stubs/data/changebg/<name> (.json added when the name has no extension; the templates and their
 * pictures); anything else is 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class ChangeBgHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/changebg/".length());
        WallpaperHandler.send(exchange, StubServer.data("changebg/" + (name.contains(".") ? name : name + ".json")));
    }
}
