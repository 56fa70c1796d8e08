package app.evtevel.download;

import java.util.List;

/**
 * The callbacks of the self-run (Evtevel) ads.
 */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /** Told about a click on an ad. */
    public interface ClickListener {
        void onClick();
    }

    /** Told when an ad is first shown. */
    public interface ShowListener {
        void onShow();
    }

    /** Told when an ad is first shown and when it is clicked. */
    public interface ClickShowListener extends ShowListener, ClickListener {
    }

    /** The same, as the native ad views name it. */
    public interface InteractionCallback extends ClickShowListener {
    }

    /** Gets the ads of a load. */
    public interface LoadCallback {
        void loadSuccess(List<NativeAd> ads);

        void loadFailed(String error);
    }

    /** The same, as the interstitial and banner loaders name it. */
    public interface AdLoadCallback extends LoadCallback {
    }

    /** Told about an ad video: its download and prepare, and its playing. */
    public interface VideoListener {
        void onVideoLoaded();

        void onVideoLoadFailed(String error);

        void onVideoPlayStart();

        void onVideoPause();

        void onVideoPlayError(String error);

        void onVideoPlayFinish();
    }

    /** The same, as the reward video names it. */
    public interface VideoCallback extends VideoListener {
    }

    /** The same, as the interstitial video names it. */
    public interface PlaqueVideoCallback extends VideoListener {
    }

    /** Told about the download of an ad's app. */
    public interface DownloadListener {
        void onDownloadStart();

        void onInstalled(String localPath);

        void onDownloading(int progress);

        void onDownloadFinish();

        void onDownloadFailed(String error);
    }
}
