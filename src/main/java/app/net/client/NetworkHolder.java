/*
 * Holds a static instance slot and a Retrofit field, both volatile so a write is seen by other
 * threads; this class never assigns either one.
 */
package app.net.client;

import retrofit2.Retrofit;

public final class NetworkHolder {
    public static final Companion Companion = new Companion();
    public static volatile NetworkHolder instance;
    public volatile Retrofit retrofit;

    public NetworkHolder() {
        getClass().getSimpleName();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
