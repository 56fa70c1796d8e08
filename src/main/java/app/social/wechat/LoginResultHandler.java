/*
 * Login callback that chains into fetching user info. A failed login (retCode 0) at once reports a
 * failed UserInfoResult. Otherwise a new thread runs FetchUserInfoTask, which later delivers its
 * result to the same callback.
 */
package app.social.wechat;

import com.brilavan.social.wechat.WeChatApi;

public class LoginResultHandler implements WeChatApi.LoginCallback {

    public final WeChatApi.UpdateUserInfoCallback callback;

    public final WeChatApi api;

    public LoginResultHandler(WeChatApi weChatApi, WeChatApi.UpdateUserInfoCallback updateUserInfoCallback) {
        this.api = weChatApi;
        this.callback = updateUserInfoCallback;
    }

    @Override // com.brilavan.social.wechat.WeChatApi.LoginCallback
    public void onResult(LoginResult loginResult) {
        if (loginResult.retCode == 0) {
            UserInfoResult userInfoResult = new UserInfoResult();
            userInfoResult.retCode = 0;
            userInfoResult.reason = "更新用户信息错误，登录失败";
            // On this path the callback runs on whatever thread delivered the login result, with
            // no switch to the main thread.
            this.callback.onResult(userInfoResult);
            return;
        }
        new Thread(new FetchUserInfoTask(this.api, this.callback)).start();
    }
}
