/*
 * Stand-in for the brilavan core SDK's APK downloader (not served): downloads the URL with OkHttp
 * on a worker thread into the app's download folder, tells the task's listener (on the main
 * thread) its start, progress, file or failure, and shows the progress as a notification when
 * asked; with click type 1 a tap on the finished download's notification installs the APK.
 */
package com.brilavan.core.common.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.common.base.util.helper.AppUtil;
import app.core.kit.common.download.DownloadMessage;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class ApkDownloader {
    private static final String CHANNEL = "apk_download";
    private static ApkDownloader instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    public final Map<Long, DownMsgInterface> listeners = new ConcurrentHashMap<>();

    public interface DownMsgInterface {
        void downMsgListener(DownloadMessage message);
    }

    public static class Request {
        public final String url;
        public String title;
        public String description;
        public boolean forceDownload;
        public boolean showNotification;
        public int clickType;
        public int notifyType;

        public Request(String url) {
            this.url = url;
        }
    }

    private ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ApkDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new ApkDownloader(context);
        }
        return instance;
    }

    /** Starts the download and returns its task id. */
    public long enqueue(final Request request) {
        final long id = ids.incrementAndGet();
        final Call call = client.newCall(new okhttp3.Request.Builder().url(request.url).build());
        calls.put(request.url, call);
        new Thread(() -> {
            post(id, request, new DownloadMessage(0, 0, null));
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_" + id + ".apk");
            try (okhttp3.Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long length = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (length > 0) {
                            post(id, request, new DownloadMessage(1, (int) (done * 100 / length), null));
                        }
                    }
                }
                post(id, request, new DownloadMessage(2, 100, file.getAbsolutePath()));
            } catch (IOException e) {
                post(id, request, new DownloadMessage(3, 0, null));
            } finally {
                calls.remove(request.url);
            }
        }).start();
        return id;
    }

    /** Cancels the download of the URL, if one runs. */
    public void removeTask(String url) {
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    private void post(final long id, final Request request, final DownloadMessage message) {
        main.post(() -> {
            if (request.showNotification) {
                notify(id, request, message);
            }
            DownMsgInterface listener = listeners.get(id);
            if (listener != null) {
                listener.downMsgListener(message);
            }
        });
    }

    private void notify(long id, Request request, DownloadMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(request.title)
                .setContentText(message.status == 2 ? "下载完成" : message.status == 3 ? "下载失败" : request.description)
                .setProgress(100, message.progress, false);
        if (message.status == 2 && request.clickType == 1) {
            builder.setContentIntent(PendingIntent.getActivity(context, (int) id,
                    AppUtil.installIntent(context, new File(message.filePath)), 0));
        }
        manager.notify((int) id, builder.build());
    }
}
