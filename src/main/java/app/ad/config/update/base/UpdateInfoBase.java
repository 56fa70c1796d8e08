/*
 * getInstance keys a static map by the requested class. The first call builds the instance by
 * reflection, and later calls return the stored one.
 */
package app.ad.config.update.base;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app-wide holders: one instance per class, made on first use by its no-argument
 * constructor.
 */
public class UpdateInfoBase {
    private static final Map<Class<?>, UpdateInfoBase> instances = new HashMap<>();

    /**
     * Synchronized so concurrent first calls share one instance; a missing or throwing constructor
     * becomes IllegalStateException and nothing is stored.
     */
    public static synchronized UpdateInfoBase getInstance(Class<? extends UpdateInfoBase> type) {
        UpdateInfoBase instance = instances.get(type);
        if (instance == null) {
            try {
                Constructor<? extends UpdateInfoBase> constructor = type.getDeclaredConstructor();
                // Lets a subclass keep its constructor private.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
