/*
 * Stand-in for WeChat's OAuth and user-info server: /sns/oauth2/access_token trades a code that
 * stubs/data/wechat/users.json holds, for the app id and secret it lists, for an access token and
 * a refresh token; /sns/oauth2/refresh_token trades a refresh token it issued for a new access
 * token; /sns/userinfo answers the user of an access token it issued. Errors answer errcode and
 * errmsg.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike WeChat's OAuth server, tokens issued here never expire although expires_in says 7200
 * seconds. A code from users.json can be traded any number of times rather than once. The
 * grant_type parameter is ignored, and so is the app id on refresh.
 */
final class WeChatHandler implements HttpHandler {
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.data("wechat/users.json")),
                StandardCharsets.UTF_8).replace("${server}", "http://" + exchange.getRequestHeaders().getFirst("Host"))).getAsJsonObject();
        JsonObject answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/sns/oauth2/access_token": {
                JsonObject apps = data.getAsJsonObject("apps");
                JsonObject codes = data.getAsJsonObject("codes");
                String appId = query.getOrDefault("appid", "");
                if (!apps.has(appId) || !apps.get(appId).getAsString().equals(query.get("secret"))) {
                    answer = error(40125, "invalid appsecret");
                } else if (!codes.has(query.getOrDefault("code", ""))) {
                    answer = error(40029, "invalid code");
                } else {
                    answer = issue(codes.getAsJsonObject(query.get("code")));
                }
                break;
            }
            case "/sns/oauth2/refresh_token": {
                JsonObject user = refreshTokens.get(query.getOrDefault("refresh_token", ""));
                answer = user == null ? error(40030, "invalid refresh_token") : issue(user);
                break;
            }
            case "/sns/userinfo": {
                JsonObject user = accessTokens.get(query.getOrDefault("access_token", ""));
                answer = user == null || !user.get("openid").getAsString().equals(query.get("openid"))
                        ? error(40001, "invalid credential, access_token is invalid or not latest") : user;
                break;
            }
            default:
                answer = error(-1, "system error");
        }
        WallpaperHandler.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonObject issue(JsonObject user) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, user);
        refreshTokens.put(refreshToken, user);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("expires_in", 7200);
        token.addProperty("refresh_token", refreshToken);
        token.addProperty("openid", user.get("openid").getAsString());
        token.addProperty("scope", "snsapi_userinfo");
        if (user.has("unionid")) {
            token.addProperty("unionid", user.get("unionid").getAsString());
        }
        return token;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
