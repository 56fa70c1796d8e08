package app.config.lib.data.source.remote;

import com.brilavan.core.common.net.HttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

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

    /**
     * Asks the config server for the values on a thread of its own; no answer, or one that is not
     * 200 or not the config, keeps the last ones.
     */
    public static void fetch() {
        new Thread(() -> {
            HttpClient.Response answer = new HttpClient().get(AppServer.url() + "/config/remote.json");
            if (answer.code == 200 && answer.body != null && answer.body.length() != 0) {
                try {
                    Map<String, String> fetched = new Gson().fromJson(answer.body, new TypeToken<Map<String, String>>() { }.getType());
                    values = fetched == null ? values : fetched;
                } catch (JsonParseException e) {
                    // not the config: the last values stay
                }
            }
        }, "remote-config").start();
    }

    /** The value of the key, or "" when the config has none. */
    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
