package app.evtevel.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One download (an ad's video or app): its URL, the file, its status (0 new, 1 downloading, 2 done,
 * -1 failed), its progress and the callbacks told about it.
 */
public class DownloadInfo {
    public final String url;
    public final String pkgName;
    public String filePath;
    public int status;
    public int progress;
    public final List<DownloadManager.DownloadCallback> callbacks = new CopyOnWriteArrayList<>();

    public DownloadInfo(String url, String pkgName) {
        this.url = url;
        this.pkgName = pkgName;
    }
}
