package app.dispatch;

/**
 * Hands a request's payload on to its handling, telling the listener.
 */
public interface Dispatcher {
    void dispatch(Object payload, Callbacks.Listener listener);

    /** A dispatch request. */
    final class Request {
        public final Object payload;

        public Request(Object payload) {
            this.payload = payload;
        }
    }
}
