package app.scenes.lib.network.state;

/**
 * The current network, by name.
 */
public class NetworkInfo {
    public final String name;

    public NetworkInfo(String name) {
        this.name = name;
    }
}
