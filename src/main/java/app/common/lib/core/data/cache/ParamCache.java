package app.common.lib.core.data.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The process's values handed between screens by key.
 */
public final class ParamCache {
    public static ParamCache instance;
    private final Map<String, Object> values = new HashMap<>();

    public ParamCache(Map<String, Object> initial) {
        if (initial != null) {
            values.putAll(initial);
        }
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
