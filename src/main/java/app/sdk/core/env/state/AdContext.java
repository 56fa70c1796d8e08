package app.sdk.core.env.state;

/**
 * The ad platform's context: the current one once the ad platform has started (none offline), and
 * whether ads are turned off.
 */
public final class AdContext {
    public static final AdContext INSTANCE = new AdContext();

    private AdContext() {
    }

    public Object getCurrent() {
        return null;
    }

    public boolean isDisabled() {
        return false;
    }
}
