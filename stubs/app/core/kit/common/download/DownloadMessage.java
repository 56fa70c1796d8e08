/*
 * Part of the brilavan core SDK's downloader stand-in (not served): a download's state as its
 * listener gets it.
 */
package app.core.kit.common.download;

public class DownloadMessage {
    /** 0 started, 1 progress, 2 done (filePath set), 3 failed. */
    public int status;
    /** 0 to 100. */
    public int progress;
    public String filePath;

    public DownloadMessage(int status, int progress, String filePath) {
        this.status = status;
        this.progress = progress;
        this.filePath = filePath;
    }
}
