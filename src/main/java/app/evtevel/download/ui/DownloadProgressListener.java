/*
 * Shows download state on the NativeVideoAd's description text: the percent while downloading, 安装
 * (install) when finished, 打开 (open) once installed, and 下载 (download) again on failure; start
 * changes nothing.
 */
package app.evtevel.download.ui;

import app.evtevel.download.AdCallbacks;

public class DownloadProgressListener implements AdCallbacks.DownloadListener {

    public final NativeVideoAd adController;

    public DownloadProgressListener(NativeVideoAd controller){
        adController=controller;
    }
    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onInstalled(String localPath) {
        adController.descView.setText("打开");
    }

    @Override
    public void onDownloading(int progress) {
        adController.descView.setText(progress+"%");
    }

    @Override
    public void onDownloadFinish() {
        adController.descView.setText("安装");
    }

    @Override
    public void onDownloadFailed(String failedMsg) {
        adController.descView.setText("下载");
    }
}
