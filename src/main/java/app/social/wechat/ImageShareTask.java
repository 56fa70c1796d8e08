/*
 * Sends a bitmap to WeChat as an image message. run() waits 100 ms on the calling thread, then
 * switches to the UI thread and stores the callback in api.shareCallback. It then passes title,
 * description, scene and the bitmap to WeChatApi.sendMediaMessage, using the bitmap both as the
 * thumbnail and as the WXImageObject content.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;

public class ImageShareTask implements Runnable {

    public final Bitmap image;

    public final String description;

    public final String title;

    public final int scene;
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;

    public ImageShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback shareCallback, Bitmap bitmap, String str, String str2, int i) {
        this.api = weChatApi;
        this.callback = shareCallback;
        this.image = bitmap;
        this.title = str;
        this.description = str2;
        this.scene = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The sleep blocks whichever thread runs this task. If it is interrupted, the catch
            // only prints the trace, so nothing is sent and the callback is not stored.
            Thread.sleep(100L);
            MainThreadRunner.runOnUiThread(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    ImageShareTask.this.api.shareCallback = ImageShareTask.this.callback;
                    WXImageObject wXImageObject = new WXImageObject(ImageShareTask.this.image);
                    WeChatApi.sendMediaMessage(ImageShareTask.this.api, ImageShareTask.this.title, ImageShareTask.this.description, ImageShareTask.this.scene, ImageShareTask.this.image, wXImageObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
