package app.sdk.core.env.state;

/**
 * The ad platform's context: the current one once the ad platform has started (none offline), and
 * whether ads are turned off.
 */
public final class AdContext {
    public static final AdContext INSTANCE = new AdContext();
    private Object current;
    private boolean disabled;

    private AdContext() {
    }

    public Object getCurrent() {
        return current;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
