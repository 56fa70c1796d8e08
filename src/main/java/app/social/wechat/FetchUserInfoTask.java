package app.social.wechat;

import com.brilavan.core.common.net.HttpClient;
import com.brilavan.social.wechat.WeChatApi;

import org.json.JSONException;
import org.json.JSONObject;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;

import app.sdk.core.util.thread.MainThreadRunner;

/**
 * Fetches WeChat user info over HTTP. The callback always gets a UserInfoResult on the UI thread,
 * even on failure.
 */
public class FetchUserInfoTask implements Runnable {

    public final WeChatApi.UpdateUserInfoCallback callback;

    public final WeChatApi api;

    public FetchUserInfoTask(WeChatApi weChatApi, WeChatApi.UpdateUserInfoCallback updateUserInfoCallback) {
        this.api = weChatApi;
        this.callback = updateUserInfoCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // This result is reported as is when api.loginResult is null, the body is null or empty, or
        // parsing fails.
        final UserInfoResult userInfoResult = new UserInfoResult();
        boolean z = false;
        if (this.api.loginResult != null) {
            // The access token and openid both come from api.loginResult.accessTokenResult.
            String body = new HttpClient().get(String.format(AppServer.url() + "/sns/userinfo?access_token=%s&openid=%s", new Object[]{this.api.loginResult.accessTokenResult.accessToken, this.api.loginResult.accessTokenResult.openid})).body;
            if (!(body == null || body.length() <= 0)) {
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    // A body without "openid" counts as failure. The other keys except "unionid" are
                    // read strictly, so one missing field throws JSONException and fails the
                    // whole result.
                    if (jSONObject.has("openid")) {
                        userInfoResult.openid = jSONObject.getString("openid");
                        userInfoResult.nickname = jSONObject.getString("nickname");
                        userInfoResult.sex = jSONObject.getInt("sex");
                        userInfoResult.city = jSONObject.getString("city");
                        userInfoResult.province = jSONObject.getString("province");
                        userInfoResult.country = jSONObject.getString("country");
                        userInfoResult.headimgUrl = jSONObject.getString("headimgurl");
                        userInfoResult.unionid = jSONObject.optString("unionid", null);
                        userInfoResult.retCode = 1;
                        userInfoResult.reason = "获取用户信息成功";
                        z = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (z) {
                // Only a successful result is stored on api, and only then is the access token
                // copied into it.
                this.api.userInfoResult = userInfoResult;
                userInfoResult.accessToken = this.api.loginResult.accessTokenResult.accessToken;
            }
        }
        // Static call; hands the result to the callback on the main thread.
        MainThreadRunner.runOnUiThread(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                FetchUserInfoTask.this.callback.onResult(userInfoResult);
            }
        });
    }
}
