package app.social.wechat;

import com.brilavan.social.wechat.WeChatApi;

public class WxInitCallback implements WeChatApi.InitGetWXInfoCallback {

    public final WeChatApi api;

    public final boolean fetchInfo;

    public final WeChatApi.InitCallback callback;

    @Override // com.brilavan.social.wechat.WeChatApi.InitGetWXInfoCallback
    public void onInitFinish(boolean z) {
        // A false result does nothing: no flag is set and no callback is made.
        if (z) {
            this.api.initialized = true;
            // With fetchInfo set, only api.initialized is set here and the callback is not called. A
            // null callback is allowed.
            if (!this.fetchInfo) {
                this.api.initWeChat();
                WeChatApi.InitCallback initCallback = this.callback;
                if (initCallback != null) {
                    initCallback.onInitFinish(true);
                }
            }
        }
    }

    public WxInitCallback(WeChatApi weChatApi, boolean z, WeChatApi.InitCallback initCallback) {
        this.api = weChatApi;
        this.fetchInfo = z;
        this.callback = initCallback;
    }
}
