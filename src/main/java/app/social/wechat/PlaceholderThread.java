package app.social.wechat;

import com.brilavan.social.wechat.WeChatApi;

import app.sdk.core.util.thread.MainThreadRunner;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

public class PlaceholderThread extends Thread {

    public final WeChatApi.LoginProgressTask holder;
    public final WeChatApi api;

    public PlaceholderThread(WeChatApi.LoginProgressTask loginProgressTask, WeChatApi weChatApi) {
        this.holder = loginProgressTask;
        this.api = weChatApi;
    }

    /**
     * Trades the refresh token for a new access token, then closes the progress dialog and hands
     * the login result to the login callback on the main thread.
     */
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        final LoginResult loginResult = this.api.loginResult;
        this.api.requestAccessToken(String.format(AppServer.url() + "/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                WeChatApi.appId, loginResult.accessTokenResult.refreshToken), loginResult);
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (holder.progressDialog != null) {
                    holder.progressDialog.dismiss();
                }
                api.loginCallback.onResult(loginResult);
            }
        });
    }
}
