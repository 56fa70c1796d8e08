/*
 * Shares a WeChat mini program card. run() pauses 100 ms on the calling thread, then on the UI
 * thread records the callback as api.shareCallback. It fills a WXMiniProgramObject with the
 * webpage URL, userName and path, then sends it with title, description, scene and thumbnail
 * through WeChatApi.sendMediaMessage.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;

public class MiniProgramShareTask implements Runnable {

    public final String title;

    public final String description;

    public final Bitmap thumb;

    public final String webpageUrl;

    public final String path;

    public final int scene;
    public final WeChatApi api;
    public final WeChatApi.ShareCallback callback;
    public final String userName;

    /**
     * The argument order differs from the field order: str is webpageUrl, str2 is userName, str3
     * is path, str4 is title and str5 is description, followed by scene and the thumbnail bitmap.
     */
    public MiniProgramShareTask(WeChatApi weChatApi, WeChatApi.ShareCallback shareCallback, String str, String str2, String str3, String str4, String str5, int i, Bitmap bitmap) {
        this.api = weChatApi;
        this.callback = shareCallback;
        this.webpageUrl = str;
        this.userName = str2;
        this.path = str3;
        this.title = str4;
        this.description = str5;
        this.scene = i;
        this.thumb = bitmap;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Thread.sleep(100L);
            MainThreadRunner.runOnUiThread(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    // The callback is stored on the shared api before sending, so a later share
                    // task replaces it.
                    MiniProgramShareTask.this.api.shareCallback = MiniProgramShareTask.this.callback;
                    WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
                    wXMiniProgramObject.webpageUrl = MiniProgramShareTask.this.webpageUrl;
                    // In the WeChat SDK, type 0 is the release version of the mini program.
                    wXMiniProgramObject.miniprogramType = 0;
                    wXMiniProgramObject.userName = MiniProgramShareTask.this.userName;
                    wXMiniProgramObject.path = MiniProgramShareTask.this.path;
                    WeChatApi.sendMediaMessage(MiniProgramShareTask.this.api, MiniProgramShareTask.this.title, MiniProgramShareTask.this.description, MiniProgramShareTask.this.scene, MiniProgramShareTask.this.thumb, wXMiniProgramObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
