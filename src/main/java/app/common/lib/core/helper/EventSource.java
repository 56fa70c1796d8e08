package app.common.lib.core.helper;

/**
 * The source of the reward being handed out now; the reward dialogs' events are chosen by it.
 */
public final class EventSource {
    public static AdSource current = AdSource.MAKE_MONEY;

    private EventSource() {
    }
}
