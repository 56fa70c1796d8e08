package app.base.lib.core.arch.livedata;

/**
 * A value posted through LiveData to be handled once: isValid() is true on its first call only.
 */
public class Event<T> {
    public final T data;
    private boolean handled;

    public Event(T data) {
        this.data = data;
    }

    public synchronized boolean isValid() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }
}
