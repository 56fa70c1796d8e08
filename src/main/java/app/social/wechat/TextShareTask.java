/*
 * Shares plain text to WeChat. After a 100 ms pause on the calling thread it switches to the UI
 * thread and records the callback as api.shareCallback. It then builds a WXTextObject and sends it
 * through WeChatApi.sendMediaMessage with no thumbnail.
 */
package app.social.wechat;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;

public class TextShareTask implements Runnable {

    public final String fallbackText;

    public final String text;

    public final int scene;
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;

    public TextShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback shareCallback, String str, String str2, int i) {
        this.api = weChatApi;
        this.callback = shareCallback;
        this.text = str;
        this.fallbackText = str2;
        this.scene = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Thread.sleep(100L);
            MainThreadRunner.runOnUiThread(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    TextShareTask.this.api.shareCallback = TextShareTask.this.callback;
                    // An empty text falls back to fallbackText, so text "" with a fallback of "hi"
                    // sends "hi"; text must be non-null for the length check.
                    String str = TextShareTask.this.text.length() > 0 ? TextShareTask.this.text : TextShareTask.this.fallbackText;
                    WXTextObject wXTextObject = new WXTextObject(str);
                    // fallbackText goes in the title position and text in the description
                    // position, independent of which string became the message body above.
                    WeChatApi.sendMediaMessage(TextShareTask.this.api, TextShareTask.this.fallbackText, TextShareTask.this.text, TextShareTask.this.scene, null, wXTextObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
