/*
 * Reflects the app download state in the download button text: a percentage while downloading,
 * then install, download or open labels; a start event changes nothing.
 */
package reward.video.ui;

import app.evtevel.download.AdCallbacks;

public class DownloadStatusListener implements  AdCallbacks.DownloadListener {

    public final RewardVideoView holder;

    public DownloadStatusListener(RewardVideoView holder) {
        this.holder = holder;
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloading(int i) {
        // The SDK's value is shown unchanged with a percent sign, so 42 becomes "42%".
        holder.downloadButtonText.setText(i+"%");
    }

    @Override
    public void onDownloadFinish() {
        holder.downloadButtonText.setText("安装");
    }

    @Override
    public void onDownloadFailed(String s) {
        holder.downloadButtonText.setText("下载");
    }

    @Override
    public void onInstalled(String s) {
        holder.downloadButtonText.setText("打开");
    }
}
