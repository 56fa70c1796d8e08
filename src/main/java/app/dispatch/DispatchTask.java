/*
 * Packages one dispatch call as a Runnable that holds the request, dispatcher and listener, so the
 * call can run later.
 */
package app.dispatch;

public final class DispatchTask implements Runnable{
    public final Dispatcher.Request request;
    public final Dispatcher dispatcher;
    public final Callbacks.Listener listener;

    public DispatchTask(Dispatcher.Request request, Dispatcher dispatcher, Callbacks.Listener listener) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Only the request's payload is forwarded; the listener receives whatever the dispatcher
        // reports.
        dispatcher.dispatch(request.payload, listener);
    }
}
