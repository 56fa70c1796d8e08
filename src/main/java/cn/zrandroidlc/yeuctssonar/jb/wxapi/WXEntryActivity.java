/*
 * Takes WeChat's reply intents and passes each to the SDK handler, with this activity as the
 * callback. It finishes at once, so the screen never stays up, and it ignores requests from
 * WeChat.
 */
package cn.zrandroidlc.yeuctssonar.jb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brilavan.social.wechat.WeChatApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.social.wechat.ShareResult;

/**
 * Where WeChat answers the app: an auth answer goes on to the login, a share answer to the share
 * callback; then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApi.getInstance().wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest reply when the activity is reused.
        setIntent(intent);
        WeChatApi.getInstance().wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatApi api = WeChatApi.getInstance();
        // An auth reply is passed on whatever its error code; a share reply is reported only when
        // a share callback is set, and is dropped otherwise.
        if (resp instanceof SendAuth.Resp) {
            api.onAuthResp((SendAuth.Resp) resp);
        } else if (resp instanceof SendMessageToWX.Resp && api.shareCallback != null) {
            ShareResult result = new ShareResult();
            // ERR_OK maps to retCode 1 with its reason text; any other code maps to 0 with the
            // other text.
            result.retCode = resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0;
            result.reason = resp.errCode == BaseResp.ErrCode.ERR_OK ? "微信分享成功" : "微信分享失败";
            api.shareCallback.onResult(result);
        }
    }
}
