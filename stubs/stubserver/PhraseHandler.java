/*
 * Stand-in for the idiom game's server: POST /phrase/reward with the form field rewardId answers
 * {"rewardId":"<id>","received":true}; a request without a rewardId, or another method, is 400.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class PhraseHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String rewardId = null;
        for (String field : form.split("&")) {
            if (field.startsWith("rewardId=")) {
                rewardId = URLDecoder.decode(field.substring("rewardId=".length()), StandardCharsets.UTF_8);
            }
        }
        boolean ok = "POST".equals(exchange.getRequestMethod()) && rewardId != null && !rewardId.isEmpty();
        byte[] body = ok ? ("{\"rewardId\":\"" + rewardId.replace("\"", "\\\"") + "\",\"received\":true}")
                .getBytes(StandardCharsets.UTF_8) : new byte[0];
        WallpaperHandler.send(exchange, ok ? 200 : 400, body, "application/json; charset=utf-8");
    }
}
