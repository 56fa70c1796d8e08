package app.common.lib.core.data.event.wrapper;

/**
 * A value handed to observers once: getContentIfNotHandled() gives it the first time only.
 */
public class BooleanEvent<T> {
    private final T content;
    private boolean handled;

    public BooleanEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
