/*
 * Keeps the text of a NativeMsgView's O00ooo0O label in step with the download state that
 * NativeData.DownloadListener reports. Progress shows the percentage, a finished download asks to
 * install, an installed app asks to open, and a failure restores the download prompt.
 */
package app.ad.kuaishou.view;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

public class NativeMsgDownloadListener implements NativeData.DownloadListener {

    public final NativeMsgView view;

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void appInstalled() {
        this.view.O00ooo0O.setText("点击打开");
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadActive(int i) {
        // Progress is shown exactly as received, so 42 becomes "下载42%"; the value is not clamped.
        this.view.O00ooo0O.setText("下载" + i + "%");
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadFailed(int i, String str) {
        this.view.O00ooo0O.setText("点击下载");
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadFinished() {
        this.view.O00ooo0O.setText("点击安装");
    }

    public NativeMsgDownloadListener(NativeMsgView nativeMsgView) {
        this.view = nativeMsgView;
    }
}
