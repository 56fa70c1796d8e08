package com.app.core.base;

/**
 * Base of the API managers: the implementation that createApi finds is looked up once and kept.
 */
public abstract class BaseApiManager {
    private Object api;

    public Object getApi() {
        if (api == null) {
            api = createApi();
        }
        return api;
    }

    public abstract Object createApi();
}
