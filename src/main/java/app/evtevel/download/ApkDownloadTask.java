/*
 * Downloads one APK described by a DownloadInfo and reports each stage through the
 * DownloadManager's handler. run chooses an apk folder and, when the static runningCount is zero,
 * clears or creates that folder and starts file watching. It then records status 1 and the target
 * path, and streams an HTTP 200 body to disk while posting percentage updates. Completion is
 * posted as a task that sets status 2 and calls the provider, the manager and each callback's
 * onFinish. Any other response code, or an exception, leads to status -1 and onFail.
 */
package app.evtevel.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.libAD.Evtevel.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.evtevel.sdk.AdSdkProvider;

public class ApkDownloadTask implements Runnable{
    public final DownloadManager downloadManager;
    public final Context context;
    /**
     * status, filePath and progress are written here as the download advances.
     */
    public final DownloadInfo adInfo;

    public ApkDownloadTask(DownloadManager downloadManager, Context context, DownloadInfo adInfo) {
        this.downloadManager=downloadManager;
        this.context = context;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // The apk folder sits under the app's external Download directory, or under the system
        // download cache when that directory is null.
        File adApk;
        //外部文件目录可用时使用应用下载目录，否则使用下载缓存目录
        if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!=null){
            adApk =new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),"apk");
        }else {
            adApk=new File(Environment.getDownloadCacheDirectory().getAbsolutePath(),"apk");
        }
        //没有进行中的下载时清理旧的apk包并监听目录
        if (DownloadManager.runningCount ==0){
            // Only a task that sees runningCount at zero clears old APKs or creates the folder and
            // starts the watcher; the counter is incremented further down, after this check.
            if (adApk.exists()){
                downloadManager.clearOldApks(adApk);
            }else {
                adApk.mkdirs();
            }
            if (downloadManager.observer==null){
                downloadManager.observer=downloadManager.new ApkFileObserver(adApk.getAbsolutePath());
            }
            downloadManager.observer.context=context;
            downloadManager.observer.startWatching();
        }
        //创建新的apk包
        String fileName = new StringBuilder("app").append(System.currentTimeMillis()).append(".apk").toString();
        final File apkFile = new File(adApk.getAbsolutePath(),fileName);
        // Status 1 and the path are recorded before connecting, so they are set even if the
        // connection then fails.
        adInfo.status =1;
        adInfo.filePath = apkFile.getAbsolutePath();

        downloadManager.handler.post(new DownloadStartToast(context,context.getResources().getString(R.string.evtevel_downloadstart)));

        DownloadManager.runningCount++;
        HttpURLConnection conn = null;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(adInfo.url);
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(30*1000);
            conn.setReadTimeout(15*60*1000);
            conn.setDoInput(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setAllowUserInteraction(true);
            outputStream = new FileOutputStream(apkFile);
            int resCode = conn.getResponseCode();
            // Only exactly 200 streams the body; any other code, such as 206 or 404, posts the
            // failure branch below.
            if (resCode == 200) {
                inputStream = conn.getInputStream();
                // getContentLength gives -1 when the length is unknown, and the total>0 check then
                // skips every percentage update.
                final long total = conn.getContentLength();

                downloadManager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AdSdkProvider.getInstance(context).showDownloadNotification(apkFile.getName(),"下载中",adInfo.url,
                                1,1);
                    }
                });
                BufferedInputStream bs = new BufferedInputStream(inputStream);

                int len;
                byte[] buff = new byte[8192];
                long count = 0;
                final int[] lastProgress = {0};
                // proInterval is the next byte threshold, stepping by one percent of total.
                // Example: total 1,000,000 gives 10,000; a first 8192-byte read stays below it,
                // and the second brings count to 16,384, reports 1% and moves the threshold to
                // 20,000. A read that crosses several thresholds advances it by only one step, so
                // later reads keep reporting until it catches up.
                long proInterval = total/100;
                downloadManager.handler.post(new ProgressUpdateTask(downloadManager,adInfo.url,lastProgress[0]));
                while ((len = bs.read(buff)) != -1) {
                    outputStream.write(buff, 0, len);

                    count += Math.abs(len);
                    if (total > 0 && count >= proInterval) {
                        proInterval+=(total/100);

                        // count*100 is computed in long before dividing, e.g. 16,384*100/1,000,000
                        // = 1.
                        final int progress = (int) ((count*100) / total);
                        lastProgress[0] =progress;
                        adInfo.progress=lastProgress[0];
                        downloadManager.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AdSdkProvider.getInstance(context).updateProgress(
                                        progress,adInfo.url);
                            }
                        });

                        ProgressUpdateTask updateTask=new ProgressUpdateTask(downloadManager,adInfo.url,lastProgress[0]);
                        downloadManager.handler.post(updateTask);
                    }
                }
                outputStream.flush();

                bs.close();
                inputStream.close();
                outputStream.close();
                // Threshold steps need not land exactly on 100, so progress is forced to 100
                // before completion is reported.
                if (adInfo.progress != 100) {
                    adInfo.progress = 100;
                }
                // Status 2 is written inside the posted task, so readers see it only when the
                // handler runs it. That happens just before the provider, the manager and the
                // callbacks are told, in that order.
                downloadManager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adInfo.status =2;
                        AdSdkProvider.getInstance(context).onDownloadComplete(apkFile,adInfo.url);
                        downloadManager.onDownloadFinished(context,adInfo,apkFile);
                        if (adInfo.callbacks!=null){
                            for (DownloadManager.DownloadCallback callback:adInfo.callbacks){
                                callback.onFinish(apkFile.getAbsolutePath(),callback);
                            }
                        }
                    }
                });
            } else {
                downloadManager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adInfo.status =-1;
                        AdSdkProvider.getInstance(context).showFailure("App下载失败，点击重新下载",adInfo.url);
                        if (adInfo.callbacks!=null){
                            for (DownloadManager.DownloadCallback callback:adInfo.callbacks){
                                // The captured response code goes into the failure message.
                                callback.onFail(new StringBuilder("ApK下载失败,connect errorCode=").append(resCode).toString());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("EvtevelNativeDownloader","download apk error="+e.getMessage());
            // Here status -1 is written on this thread at once, before the failure notice is
            // posted.
            adInfo.status =-1;
            downloadManager.handler.post(new Runnable() {
                @Override
                public void run() {
                    AdSdkProvider.getInstance(context).showFailure("App下载失败，点击重新下载",adInfo.url);
                    if (adInfo.callbacks!=null){
                        for (DownloadManager.DownloadCallback callback:adInfo.callbacks){
                            callback.onFail("ApK下载失败");
                        }
                    }
                }
            });
        } finally {
            // Streams are closed again here to cover exception paths; null ones are skipped.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Swallows IOException so cleanup cannot replace the result already reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
