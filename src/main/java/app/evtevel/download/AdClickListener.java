package app.evtevel.download;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

/**
 * A click on a self-run ad: reports it (to the ad's report URL with t=click), tells the ad's
 * listener, then opens what the ad leads to: its app if installed, else the download of its app,
 * else its landing page, else its store page.
 */
public class AdClickListener implements View.OnClickListener {
    public final NativeAd ad;

    public AdClickListener(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (!ad.enabled) {
            return;
        }
        if (!TextUtils.isEmpty(ad.baseUrl)) {
            AdActionListener.getInstance().request(ad.context,
                    ad.baseUrl + "?id=" + ad.adId + "&t=click&ts=" + System.currentTimeMillis(), new AdClickReporter(ad));
        }
        if (ad.showListener instanceof AdCallbacks.ClickListener) {
            ((AdCallbacks.ClickListener) ad.showListener).onClick();
        }
        if (ad.clickCallback != null) {
            ad.clickCallback.onClick();
        }
        if (installed(ad.pkgName)) {
            ad.launchApp(ad.pkgName);
        } else if (!TextUtils.isEmpty(ad.appUrl)) {
            DownloadManager.getInstance().download(ad.context, ad.appUrl, ad.pkgName, DownloadManager.TYPE_APP,
                    ad.downloadCallback);
        } else if (!TextUtils.isEmpty(ad.fallbackUrl)) {
            ad.loadWebPage(ad.fallbackUrl);
        } else if (!TextUtils.isEmpty(ad.pkgName)) {
            ad.openMarket(ad.pkgName, null, false);
        }
    }

    private boolean installed(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            ad.context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
