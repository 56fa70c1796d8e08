package app.config.lib.data.source.remote;

import java.util.Collections;
import java.util.Map;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

/**
 * The app's remote config values by key. The speed-test server is the app's server: its
 * speedtest/ file.
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    private static Map<String, String> values() {
        return Collections.singletonMap("speed_test_server",
                "{\"url\":\"" + AppServer.url() + "/speedtest/speed_test.bin\"}");
    }

    /** The value of the key, or "" when the config has none. */
    public static String getString(String key) {
        String value = values().get(key);
        return value == null ? "" : value;
    }
}
