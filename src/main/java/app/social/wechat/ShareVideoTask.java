/*
 * Shares a video link through the WeChat API. It waits 100 ms on its own thread, then posts work
 * to the main thread. That work registers the callback on the api and sends a media message built
 * from a WXVideoObject holding the URL, along with the title, description, scene and thumbnail.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;

public class ShareVideoTask implements Runnable {
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final String title;
    public final String description;
    public final String videoUrl;
    public final int scene;
    public final Bitmap thumbnail;

    /**
     * Argument order differs from field order: videoUrl comes before title and description.
     */
    public ShareVideoTask(WeChatApi api, WeChatApi.ShareCallback
            callback, String videoUrl, String title, String description, int scene, Bitmap thumbnail) {
        this.api = api;
        this.callback = callback;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumbnail = thumbnail;
    }

    public void run() {
        try {
            // This blocks the running thread, so running the task on the main thread would stall
            // it. If interrupted, nothing is posted and only the stack trace is printed.
            Thread.sleep(100L);
            MainThreadRunner.runOnMainThread(new Runnable() {
                public void run() {
                    // Stored on the api object itself, replacing whatever callback an earlier
                    // share set there.
                    ShareVideoTask.this.api.shareCallback = ShareVideoTask.this.callback;
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = ShareVideoTask.this.videoUrl;
                    WeChatApi.sendMediaMessage(ShareVideoTask.this.api,
                            ShareVideoTask.this.title, ShareVideoTask.this.description,
                            ShareVideoTask.this.scene, ShareVideoTask.this.thumbnail, video);
                }
            });
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
