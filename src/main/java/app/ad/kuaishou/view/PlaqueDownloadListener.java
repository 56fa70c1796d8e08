/*
 * Updates a button's label as NativeData reports download progress for a NewNativePlaqueView. It
 * shows a percentage while downloading, an install prompt when finished and an open prompt once
 * the app is installed. On failure it uses the text from the plaque view's oO0OO0O.o0000oo().
 */
package app.ad.kuaishou.view;

import android.text.TextUtils;
import android.widget.Button;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NewNativePlaqueView;

public class PlaqueDownloadListener implements NativeData.DownloadListener {

    public final Button button;

    public final NewNativePlaqueView plaqueView;

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void appInstalled() {
        this.button.setText("点击打开");
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadActive(int i) {
        this.button.setText("下载" + i + "%");
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadFailed(int i, String str) {
        // A null or empty value skips the update, so the button keeps whatever label it last
        // showed, such as the last progress percentage.
        if (!TextUtils.isEmpty(this.plaqueView.oO0OO0O.o0000oo())) {
            this.button.setText(this.plaqueView.oO0OO0O.o0000oo());
        }
    }

    @Override // com.brilavan.ad.nat.NativeData.DownloadListener
    public void downloadFinished() {
        this.button.setText("点击安装");
    }

    public PlaqueDownloadListener(NewNativePlaqueView newNativePlaqueView, Button button2) {
        this.plaqueView = newNativePlaqueView;
        this.button = button2;
    }
}
