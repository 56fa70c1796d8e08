package app.evtevel.download;

/**
 * Tells a download's callbacks its progress.
 */
public class ProgressUpdateTask implements Runnable {
    public final DownloadManager manager;
    public final String url;
    public final int progress;

    public ProgressUpdateTask(DownloadManager manager, String url, int progress) {
        this.manager = manager;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public void run() {
        DownloadInfo info = manager.find(url);
        if (info != null) {
            for (DownloadManager.DownloadCallback callback : info.callbacks) {
                callback.onDownloading(progress);
            }
        }
    }
}
