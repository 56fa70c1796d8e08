package app.net.client;

import app.service.core.ServiceClient;

public final class NetworkHolder {
    public static final Companion Companion = new Companion();
    /**
     * Both fields are volatile so a write on one thread is seen by others.
     */
    public static volatile NetworkHolder instance;
    public volatile ServiceClient retrofit;

    public NetworkHolder() {
        getClass().getSimpleName();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
