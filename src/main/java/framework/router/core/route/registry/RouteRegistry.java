package framework.router.core.route.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Short names of route paths.
 */
public final class RouteRegistry {
    public static final RouteRegistry INSTANCE = new RouteRegistry();

    /** Short name to route path. */
    public final Map<String, String> routes = new ConcurrentHashMap<>();

    private RouteRegistry() {
    }

    public Builder newBuilder() {
        return new Builder();
    }

    public final class Builder {
        /** Registers the short name of a route path. */
        public Builder route(String key, String path) {
            routes.put(key, path);
            return this;
        }
    }
}
