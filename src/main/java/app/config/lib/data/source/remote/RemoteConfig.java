package app.config.lib.data.source.remote;

import com.brilavan.core.common.net.HttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

/**
 * The app's remote config values by key, as the config server (its config/remote.json) last
 * answered them; fetch() asks it at the app's start.
 */
public final class RemoteConfig {
    private static volatile Map<String, String> values = Collections.emptyMap();

    private RemoteConfig() {
    }

    /** Asks the config server for the values on a thread of its own; no answer keeps the last ones. */
    public static void fetch() {
        new Thread(() -> {
            Map<String, String> fetched = fetchConfig("remote", new TypeToken<Map<String, String>>() { }.getType());
            if (fetched != null) {
                values = fetched;
            }
        }, "remote-config").start();
    }

    /**
     * The config server's config/<name>.json as the type, on the caller's thread; null for no answer,
     * an answer that is not 200, or one that is not the config.
     */
    public static <T> T fetchConfig(String name, Type type) {
        HttpClient.Response answer = new HttpClient().get(AppServer.url() + "/config/" + name + ".json");
        if (answer.code != 200 || answer.body == null || answer.body.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(answer.body, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The value of the key, or "" when the config has none. */
    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
