package app.evtevel.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

/**
 * The self-run (Evtevel) ad network's loader: asks the ad server (AppServer.url() + "/evtevel/ads")
 * for the ads of a placement and hands them, as NativeAds, to the load callback on the main thread.
 * The server answers {"code":0,"ads":[{id, type, title, desc, icon, images[], video, app, pkg,
 * landing, report}]}; the video of a video ad starts downloading with the load.
 */
public class EvtevelAdLoader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadAd(Context context, String placementId, AdCallbacks.LoadCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EXECUTOR.execute(() -> {
            List<NativeAd> ads = new ArrayList<>();
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(AppServer.url() + "/evtevel/ads?pid="
                        + java.net.URLEncoder.encode(placementId, "UTF-8")).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                JSONObject json;
                try (InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                    json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                if (json.optInt("code", -1) != 0) {
                    error = json.optString("msg", "load failed");
                } else {
                    JSONArray array = json.getJSONArray("ads");
                    for (int i = 0; i < array.length(); i++) {
                        ads.add(toAd(app, array.getJSONObject(i)));
                    }
                }
            } catch (Exception e) {
                error = "load failed: " + e.getMessage();
            }
            String failure = error;
            MAIN.post(() -> {
                if (failure != null) {
                    callback.loadFailed(failure);
                    return;
                }
                for (NativeAd ad : ads) {
                    // a video ad's video comes with the ad: its download starts with the load
                    if (("plaqueVideo".equals(ad.adType) || "video".equals(ad.adType)) && ad.videoUrl != null) {
                        ad.startVideoDownload();
                    }
                }
                callback.loadSuccess(ads);
            });
        });
    }

    static NativeAd toAd(Context context, JSONObject json) {
        NativeAd ad = new NativeAd(context);
        ad.adId = json.optString("id");
        ad.adType = json.optString("type");
        ad.title = json.optString("title", null);
        ad.description = json.optString("desc", null);
        ad.iconUrl = json.optString("icon", null);
        ad.urls = new ArrayList<>();
        JSONArray images = json.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            ad.urls.add(images.optString(i));
        }
        ad.imageUrl = ad.urls.isEmpty() ? null : ad.urls.get(0);
        ad.videoUrl = json.optString("video", null);
        ad.appUrl = json.optString("app", null);
        ad.pkgName = json.optString("pkg", null);
        ad.packageName = ad.pkgName;
        ad.fallbackUrl = json.optString("landing", null);
        ad.baseUrl = json.optString("report", null);
        ad.name = json.optString("name", null);
        ad.logoBitmap = logo();
        return ad;
    }

    /** The network's "ad" mark shown with its ads. */
    static Bitmap logo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(0xff9e9e9e);
        return logo;
    }

    /** Told the answer to a report. */
    public interface ClickCallback {
        void onFailed(String error);

        void onSuccess(String data);
    }
}
