package app.evtevel.download;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The landing page of a self-run ad: an APK link downloads the ad's app, a store link opens the
 * store; other pages load in place.
 */
public class AdWebViewClient extends WebViewClient {
    public final NativeAd ad;

    public AdWebViewClient(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.endsWith(".apk")) {
            DownloadManager.getInstance().download(ad.context, url, ad.pkgName, DownloadManager.TYPE_APP, ad.downloadCallback);
            return true;
        }
        if (url.startsWith("market://")) {
            return ad.openMarket(ad.pkgName, null, false);
        }
        return false;
    }
}
