package app.dispatch;

/**
 * The dispatch callbacks.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /** Told about a dispatch. */
    public interface Listener {
    }
}
