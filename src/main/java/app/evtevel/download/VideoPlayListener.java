package app.evtevel.download;

/**
 * Told about the playing of an ad video in its MediaView: prepared, started, paused, completed, or
 * an error.
 */
public interface VideoPlayListener {
    void onError(String error);

    default void onPrepared() {
    }

    default void onStart() {
    }

    default void onPause() {
    }

    default void onCompletion() {
    }
}
