package app.ad.config.update.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the per-class singletons: getInstance(Class) makes one instance of each class on first
 * use and keeps it.
 */
public class UpdateInfoBase {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    public static synchronized Object getInstance(Class<?> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
