package ad.manager;

import lib.vlog.VLog;

/**
 * The app's ad entry: before an ad position is shown, its request is recorded, whether or not
 * the ad then shows.
 */
public interface AdApi {
    AdApi INSTANCE = new AdApi() {
    };
    AdApi adApi = INSTANCE;

    static AdApi get() {
        return INSTANCE;
    }

    static AdApi getInstance() {
        return INSTANCE;
    }

    static Recorder getRecorder() {
        return Recorder.INSTANCE;
    }

    default void request(String position) {
        getRecorder().recordRequest(position);
    }

    default void prepare(String position) {
        request(position);
    }

    default void preload(String position) {
        request(position);
    }

    default void loadAd(String position) {
        request(position);
    }

    /** Logs the requests of the ad positions. */
    final class Recorder {
        static final Recorder INSTANCE = new Recorder();

        public void recordRequest(String position) {
            VLog.scoped("AdApi").log("request " + position);
        }
    }
}
