package app.evtevel.download;

import java.util.TimerTask;

/**
 * Polls the progress of the app download of a package for the listener; ends with the download.
 */
public class DownloadProgressTask extends TimerTask {
    public final DownloadManager manager;
    public final DownloadManager.ProgressListener listener;
    public final String pkgName;

    public DownloadProgressTask(DownloadManager manager, DownloadManager.ProgressListener listener, String pkgName) {
        this.manager = manager;
        this.listener = listener;
        this.pkgName = pkgName;
    }

    @Override
    public void run() {
        DownloadInfo info = manager.findTask(pkgName);
        if (info == null || info.status != 1) {
            cancel();
        }
        if (info != null) {
            listener.onProgress(info.progress);
        }
    }
}
