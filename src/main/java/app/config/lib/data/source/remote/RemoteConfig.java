package app.config.lib.data.source.remote;

import com.brilavan.core.common.net.HttpClient;
import com.google.gson.Gson;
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

    /** Asks the config server for the values on a thread of its own; no answer keeps the last ones. */
    public static void fetch() {
        new Thread(() -> {
            String body = new HttpClient().get(AppServer.url() + "/config/remote.json").body;
            if (body != null && body.length() != 0) {
                values = new Gson().fromJson(body, new TypeToken<Map<String, String>>() { }.getType());
            }
        }, "remote-config").start();
    }

    /** The value of the key, or "" when the config has none. */
    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
