package app.social.wechat;

import com.brilavan.core.common.net.HttpClient;
import com.brilavan.social.wechat.WeChatApi;

import org.json.JSONException;
import org.json.JSONObject;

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
        // This result is reported as is when api.o0000oo_4 is null, the body is null or empty, or
        // parsing fails.
        final UserInfoResult userInfoResult = new UserInfoResult();
        boolean z = false;
        if (this.api.o0000oo_4 != null) {
            // The access token and openid both come from api.o0000oo_4.accessTokenResult.
            String body = new HttpClient().o0000oo(String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", new Object[]{this.api.o0000oo_4.accessTokenResult.accessToken, this.api.o0000oo_4.accessTokenResult.openid})).o0000oo_4;
            if (!(body == null || body.length() <= 0)) {
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    // A body without "openid" counts as failure. The other keys are read strictly,
                    // so one missing field, e.g. "unionid", throws JSONException and fails the
                    // whole result.
                    if (jSONObject.has("openid")) {
                        userInfoResult.openid = jSONObject.getString("openid");
                        userInfoResult.nickname = jSONObject.getString("nickname");
                        userInfoResult.sex = jSONObject.getInt("sex");
                        userInfoResult.city = jSONObject.getString("city");
                        userInfoResult.province = jSONObject.getString("province");
                        userInfoResult.country = jSONObject.getString("country");
                        userInfoResult.headimgUrl = jSONObject.getString("headimgurl");
                        userInfoResult.unionid = jSONObject.getString("unionid");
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
                this.api.O00Oo0O = userInfoResult;
                userInfoResult.accessToken = this.api.o0000oo_4.accessTokenResult.accessToken;
            }
        }
        // Static call; hands the result to the callback on the main thread.
        ((MainThreadRunner) null).runOnUiThread(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                FetchUserInfoTask.this.callback.onResult(userInfoResult);
            }
        });
    }
}
