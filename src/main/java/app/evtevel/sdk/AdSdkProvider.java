package app.evtevel.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * The notification of a self-run ad's app download: its progress, its end, its failure (one
 * notification per download URL).
 */
public class AdSdkProvider {
    public static final String CHANNEL = "evtevel_download";
    private static AdSdkProvider instance;
    private final Context context;
    private final NotificationManager manager;

    private AdSdkProvider(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static synchronized AdSdkProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AdSdkProvider(context);
        }
        return instance;
    }

    private void notify(String url, String title, String text, int progress, boolean ongoing) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing);
        if (progress >= 0) {
            builder.setProgress(100, progress, false);
        }
        manager.notify(url.hashCode(), builder.build());
    }

    public void showDownloadNotification(String fileName, String text, String url, int progress, int max) {
        notify(url, fileName, text, progress, true);
    }

    public void updateProgress(int progress, String url) {
        notify(url, "下载中", progress + "%", progress, true);
    }

    public void onDownloadComplete(File apk, String url) {
        notify(url, apk.getName(), "下载完成，点击安装", -1, false);
    }

    public void showFailure(String msg, String url) {
        notify(url, "下载失败", msg, -1, false);
    }
}
