/*
 * Shares a web page link to WeChat. run() pauses 100 ms on its thread, then on the UI thread sets
 * api.shareCallback to this task's callback. It wraps url in a WXWebpageObject and sends it with
 * title, description, scene and thumbnail via WeChatApi.sendMediaMessage.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;

public class WebpageShareTask implements Runnable {

    public final String title;

    public final String description;

    public final String url;

    public final Bitmap thumb;

    public final int scene;
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;

    /**
     * The constructor takes url, title, description, scene and then the thumbnail, in that order.
     */
    public WebpageShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback shareCallback, String str, String str2, String str3, int i, Bitmap bitmap) {
        this.api = weChatApi;
        this.callback = shareCallback;
        this.url = str;
        this.title = str2;
        this.description = str3;
        this.scene = i;
        this.thumb = bitmap;
    }

    @Override // java.lang.Runnable
    public void run() {
        // If the sleep is interrupted, the trace is printed, nothing is sent and the callback is
        // not stored.
        try {
            Thread.sleep(100L);
            MainThreadRunner.runOnUiThread(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    WebpageShareTask.this.api.shareCallback = WebpageShareTask.this.callback;
                    WXWebpageObject wXWebpageObject = new WXWebpageObject(WebpageShareTask.this.url);
                    WeChatApi.sendMediaMessage(WebpageShareTask.this.api, WebpageShareTask.this.title, WebpageShareTask.this.description, WebpageShareTask.this.scene, WebpageShareTask.this.thumb, wXWebpageObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
