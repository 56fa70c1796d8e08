/*
 * Wraps the WeChat open SDK in one shared instance for three jobs: sending media messages, OAuth
 * login with token reuse, and loading app credentials from an XML config. The static credential
 * fields are filled by parseConfig and read by registerApp and by the token URL. Login runs from
 * loginWeChat, which reuses a cached token, starts a refresh task or calls startLoginAuth.
 * WeChat's reply reaches onAuthResp, which runs requestAccessToken on a worker thread and then
 * hands the result to the stored loginCallback on the main thread. The share and login checks pass
 * only after initWeChat has set apiRegistered.
 */
package com.brilavan.social.wechat;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.util.Xml;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sdk.core.util.thread.MainThreadRunner;
import app.social.wechat.ShowLoginProgressTask;
import app.social.wechat.PlaceholderThread;
import app.social.wechat.ShareResult;
import app.social.wechat.AccessTokenResult;
import app.social.wechat.UserInfoResult;
import app.social.wechat.LoginResult;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import com.brilavan.core.common.net.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import org.xmlpull.v1.XmlPullParser;

public final class WeChatApi {
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static WeChatApi instance;

    /**
     * Credentials start empty and are replaced together by parseConfig only when all five keys are
     * present; registerApp and the token URL read appId and appSecret at the time of each call.
     */
    public static String appId = "";
    public static String appSecret = "";
    public static String notifyUrl = "";
    public static String apiKey = "";
    public static String mchId = "";

    public ShareCallback shareCallback;

    /**
     * Every use here dereferences it directly, so it must be set before initWeChat,
     * isWeChatInstalled, startLoginAuth or sendMediaMessage runs.
     */
    public IWXAPI wxApi;

    /**
     * Stored only when requestAccessToken gets a token; loginWeChat and isLoginValid read its
     * token timing to decide whether it can be reused.
     */
    public LoginResult loginResult = null;
    public UserInfoResult userInfoResult = null;
    /**
     * Set by loginWeChat and called later by onAuthResp, so a login must start before WeChat's
     * auth response arrives.
     */
    public LoginCallback loginCallback = null;

    public boolean initialized = false;
    /**
     * Set to 2 by parseConfig once all five credentials are stored.
     */
    public int initStage = 0;
    /**
     * Drained on the main thread by parseConfig after credentials load; each callback is told true
     * and then removed.
     */
    public List<InitGetWXInfoCallback> initCallbacks = new ArrayList<>();

    public static WeChatApi getInstance() {
        if (instance == null) {
            instance = new WeChatApi();
        }
        return instance;
    }

    /**
     * Builds a message around mediaObject, attaches an optional thumbnail, and sends it to the
     * given scene with caller's SDK handle. The transaction id joins the media object's type and
     * the current time in milliseconds with an underscore. The thumbnail bitmaps are recycled, so
     * callers must not reuse bmp after this call.
     */
    public static void sendMediaMessage(
            final WeChatApi caller, final String title, String description,
            final int scene, final Bitmap bmp, WXMediaMessage.IMediaObject mediaObject) {
        final WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = title;
        msg.description = description;
        if (bmp != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            int width = bmp.getWidth();
            int height = bmp.getHeight();

            output.reset();
            // Lossless PNG at full size gives the starting byte count that the loop tests against
            // the 32 KB limit.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            Log.d("WXIAP", "Bitmap: width = " + bmp.getWidth() + " height = " + bmp.getHeight() + " length = " + output.toByteArray().length);

            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            int quality = 100;

            // degree is the scale factor: it starts at 1 and drops by 0.1 per pass, trying about
            // 1.0, 0.9, 0.8 and so on. The loop stops once the bytes fit in 32768 or degree is no
            // longer positive. The first pass at 1.0 re-encodes the image at full size, so scaling
            // only begins on the second pass.
            float degree = 1;
            Matrix matrix = null;
            // every step scales the original bitmap, not the previous result
            Bitmap scaledBmp = bmp;
            while (output.toByteArray().length > 32*1024 && degree > 0) {
                matrix = new Matrix();
                matrix.postScale(degree, degree); //长和宽放大缩小的比例
                // Filtered createBitmap resamples the whole original by matrix, so a factor of 0.5
                // on a 400x300 image gives about 200x150.
                scaledBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

                output.reset();
                scaledBmp.compress(format, quality, output);
                Log.d("WXIAP", "Bitmap compress: width = " + scaledBmp.getWidth() + " height = " + scaledBmp.getHeight() + " length = " + output.toByteArray().length);

                degree = degree - 0.1f;
            }

            // Re-encodes the last scaled bitmap as full-quality PNG. This matches the byte count
            // the loop last measured, or the original size when the loop never ran.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap thumbBmp = scaledBmp;
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // Once the bytes are copied into thumbData, the bitmaps are no longer needed and their
            // pixel memory is released.
            thumbBmp.recycle();
            msg.thumbData = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("WeChatApi", "msg.thumbData.length = " + msg.thumbData.length);
            bmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        req.transaction = mediaObject.type() + "_" + System.currentTimeMillis();

        // Registering before each send means a send always uses whatever appId parseConfig last
        // stored.
        caller.wxApi.registerApp(appId);
        caller.wxApi.sendReq(req);
    }

    /**
     * Checks whether a share may proceed and reports the first failing precondition; it sends
     * nothing itself. On success it returns true and does not call callback. On failure, callback
     * gets retCode 0 and a Chinese reason, unless callback is null.
     */
    public final boolean shareToWeChat(ShareCallback callback) {
        ShareResult shareResult = new ShareResult();
        shareResult.retCode = 0;
        boolean canShareToWeChat = true;
        if (!initialized) {
            shareResult.reason = "微信分享失败，尚未初始化完成，请稍后再试！";
            canShareToWeChat = false;
        } else if (!getInstance().isWeChatInstalled()) {
            shareResult.reason = "微信尚未安装，无法分享！";
            canShareToWeChat = false;
        } else if (!getInstance().isApiRegistered()) {
            shareResult.reason = "微信版本过低，无法分享，请升级微信版本！";
            canShareToWeChat = false;
        }
        if (!canShareToWeChat) {
            if (callback != null) {
                callback.onResult(shareResult);
            }
        }
        return canShareToWeChat;
    }

    public interface ShareCallback {
        void onResult(ShareResult shareResult);
    }

    public boolean apiRegistered = false;
    public boolean isApiRegistered() {
        return apiRegistered;
    }

    /**
     * Returns false before initWeChat has registered the app, without asking the SDK.
     */
    public boolean isWeChatInstalled() {
        if (!apiRegistered) {
            return false;
        }
        return wxApi.isWXAppInstalled();
    }

    /**
     * Registers appId with the SDK only on the first call; later calls only log. Always returns
     * true.
     */
    public boolean initWeChat() {
        Log.i("WeChatApi", " initWXInfo ");
        if (!apiRegistered) {
            wxApi.registerApp(appId);
        }
        apiRegistered = true;
        return true;
    }

    /**
     * Takes one of four paths: report a failed precondition, start a fresh authorization, return
     * the cached login, or refresh. It starts from the stored login result when there is one, so a
     * precondition failure writes its reason into that stored object.
     */
    public void loginWeChat(LoginCallback callback) {
        loginCallback = callback;

        LoginResult loginResult = this.loginResult;
        if (loginResult == null) {
            loginResult = new LoginResult();
        }

        boolean isWeChatNormal = true;
        if (!apiRegistered) {
            loginResult.retCode = 0;
            loginResult.reason = "登录微信失败，尚未初始化完成，请稍后再试！";
            isWeChatNormal = false;
        } else if (!getInstance().isWeChatInstalled()) {
            loginResult.retCode = 0;
            loginResult.reason = "微信登录授权失败，尚未安装微信！";
            isWeChatNormal = false;
        } else if (!getInstance().isApiRegistered()) {
            loginResult.retCode = 0;
            loginResult.reason = "微信登录授权失败，版本过低，请升级微信版本！";
            isWeChatNormal = false;
        }

        if (!isWeChatNormal) {
            callback.onResult(loginResult);
            return;
        }
        // A token has retCode 1 only after requestAccessToken succeeded; anything else needs full
        // authorization.
        if (loginResult.accessTokenResult.retCode != 1) {
            // 第一次登录
            startLoginAuth();
        } else {
            // 非第一次登录
            long curTime = System.currentTimeMillis();
            long token_loginTime = loginResult.accessTokenResult.loginTimeMillis;
            long token_expiresIn = loginResult.accessTokenResult.expiresIn;

            // expiresIn is in seconds and the login time is in milliseconds; for example,
            // expiresIn 7200 keeps the token valid for 7,200,000 ms after it was fetched. Past
            // that, a 30-day window in milliseconds decides between refresh and re-authorization.
            if ((curTime - token_loginTime) < token_expiresIn * 1000) {
                // access_token还未过期
                callback.onResult(loginResult);
            } else if ((curTime - token_loginTime) < 30L * 24 * 60 * 60 * 1000) {
                // refresh_token未过期，刷新access_token
                loginResult.retCode = 0;
                // The result is marked failed with a progress reason while LoginProgressTask runs;
                // this method does not call callback on this path.
                loginResult.reason = "正在更新微信登录信息...";

                new WeChatApi.LoginProgressTask();
            } else {
                // refresh_token也过期，重新登录授权
                startLoginAuth();
            }
        }
    }

    public interface LoginCallback {
        void onResult(LoginResult loginResult);
    }

    /**
     * Waits 100 ms on a separate thread, then sends the user-info scope auth request from the main
     * thread; the answer comes back through onAuthResp. If the sleep is interrupted, no request is
     * sent.
     */
    public final void startLoginAuth() {
        Thread sleepThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100L);

                    MainThreadRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxApi.registerApp(appId);
                            wxApi.sendReq(req);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        sleepThread.start();
    }

    /**
     * Uses the same expiry test as loginWeChat's first branch but ignores the refresh window, so a
     * token older than expiresIn seconds counts as invalid even when it could still be refreshed.
     */
    public boolean isLoginValid() {
        if (loginResult == null) {
            return false;
        }
        if (loginResult.accessTokenResult.retCode != 1) {
            return false;
        }
        long curTime = System.currentTimeMillis();
        long token_loginTime = loginResult.accessTokenResult.loginTimeMillis;
        long token_expiresIn = loginResult.accessTokenResult.expiresIn;
        if ((curTime - token_loginTime) >= token_expiresIn * 1000) {
            return false;
        }

        return true;
    }

    /**
     * WeChat's answer to the auth request: a granted code is traded for an access token on a
     * worker thread, and loginCallback gets the login result on the main thread.
     */
    public void onAuthResp(final SendAuth.Resp resp) {
        final LoginResult result = new LoginResult();
        // authResult mirrors the SDK response: errCode 0 maps to retCode 1, any other code to 0,
        // and a null errStr becomes an empty string.
        result.authResult.retCode = resp.errCode == 0 ? 1 : 0;
        result.authResult.reason = resp.errStr == null ? "" : resp.errStr;
        if (resp.errCode != 0) {
            result.retCode = 0;
            result.reason = "微信登录授权失败";
            loginCallback.onResult(result);
            return;
        }
        // The HTTP call blocks, so it runs off the main thread; the callback is posted back to the
        // main thread only after result is filled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The URL is AppServer.url() plus an OAuth query carrying appId, appSecret and the
                // granted code, all read when the thread runs.
                requestAccessToken(String.format(AppServer.url() + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        appId, appSecret, resp.code), result);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCallback.onResult(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Asks the OAuth server for an access token (blocking) and fills the result's token with the
     * answer; a token makes the result the stored login result.
     */
    public void requestAccessToken(String url, LoginResult result) {
        AccessTokenResult token = result.accessTokenResult;
        // retCode starts at 0, so every path other than a fully parsed token leaves the result
        // failed.
        token.retCode = 0;
        String body = new HttpClient().get(url).body;
        // A null or empty body becomes ERR_HTTP. A body without access_token becomes ERR_OTHER and
        // keeps the server's errcode and errmsg. Unparsable JSON, or a token answer missing a
        // required field, becomes ERR_JSON.
        if (body == null || body.length() == 0) {
            token.localRetCode = AccessTokenResult.ErrorCode.ERR_HTTP;
        } else {
            try {
                JSONObject json = new JSONObject(body);
                if (json.has("access_token")) {
                    token.accessToken = json.getString("access_token");
                    token.expiresIn = json.getInt("expires_in");
                    token.refreshToken = json.getString("refresh_token");
                    token.openid = json.getString("openid");
                    // scope and unionid are optional and become empty strings when absent.
                    token.scope = json.optString("scope");
                    token.unionId = json.optString("unionid");
                    // loginWeChat and isLoginValid subtract this fetch time from the clock to age
                    // the token.
                    token.loginTimeMillis = System.currentTimeMillis();
                    token.localRetCode = AccessTokenResult.ErrorCode.ERR_OK;
                    token.retCode = 1;
                } else {
                    token.errCode = json.optInt("errcode");
                    token.errMsg = json.optString("errmsg");
                    token.localRetCode = AccessTokenResult.ErrorCode.ERR_OTHER;
                }
            } catch (JSONException e) {
                token.localRetCode = AccessTokenResult.ErrorCode.ERR_JSON;
            }
        }
        token.reason = token.retCode == 1 ? "获取微信登录凭证成功" : "获取微信登录凭证失败";
        // The outer result copies the token's status, and only a success replaces the stored
        // loginResult, so a failed attempt keeps any earlier login.
        result.retCode = token.retCode;
        result.reason = token.retCode == 1 ? "微信登录成功" : "微信登录失败";
        if (token.retCode == 1) {
            loginResult = result;
        }
    }

    /**
     * Constructing it does the work: it posts ShowLoginProgressTask to the main thread and starts
     * PlaceholderThread, handing each this task, with its progressDialog field, and the outer
     * instance.
     */
    public class LoginProgressTask {
        public ProgressDialog progressDialog;

        public LoginProgressTask() {
            MainThreadRunner.runOnMainThread(new ShowLoginProgressTask(this, WeChatApi.this));
            new PlaceholderThread(this, WeChatApi.this).start();
        }
    }

    public interface UpdateUserInfoCallback {
        void onResult(UserInfoResult updateUserInfoResult);
    }

    public interface InitCallback {
        void onInitFinish(
                boolean initialized);
    }

    public interface InitGetWXInfoCallback {
        void onInitFinish( boolean initialized );
    }

    /**
     * Reads a flat XML document into a map of tag name to text, then loads credentials from it.
     * Returns false on a parse error, or when resultCode is absent or not 0. Returns true when all
     * five credential keys are present and stored, and also when any is missing, in which case
     * nothing changes.
     */
    public final boolean parseConfig(String xml)
    {
        Map<String,String> xmlToMap = null;
        try
        {

            xmlToMap = new HashMap<String, String>();
            XmlPullParser pullParser = Xml.newPullParser();

            pullParser.setInput(new StringReader(xml));

            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {

                // getName is null for non-tag events, so key is used only in the START_TAG case.
                String key = pullParser.getName();
                switch (event)
                {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // The root element named xml holds no value and is skipped; every other
                        // start tag is read as a leaf whose following text event is its value, so
                        // a tag appid with text x maps appid to x.
                        if ("xml".equals(key))
                        {
                        }
                        else
                        {
                            // Advancing past the tag means a tag with no text, or one whose first
                            // child is another tag, adds no entry. That inner start tag is then
                            // handled on the next pass.
                            event = pullParser.next();
                            if(event==XmlPullParser.TEXT)
                            {
                                String value = pullParser.getText();
                                if(value != null)
                                {
                                    // A repeated tag overwrites its earlier value.
                                    xmlToMap.put(key, value);
                                }
                            }
                            // the event read after the tag is handled by the next pass
                            continue;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = pullParser.next();
            }
        }

        catch (Exception e)
        {
            Log.e("orion", e.toString());
            // Any parser failure discards the partial map, so no credentials are loaded.
            xmlToMap = null;
        }

        if(xmlToMap == null)
        {
            return false;
        }

        String appidStr = null;
        String mchIdStr = null;
        String apiKeyStr = null;
        String appSecretStr = null;
        String notifyUrlStr = null;
        String resultCodeStr = null;

        resultCodeStr = xmlToMap.get("resultCode");

        if((resultCodeStr == null) || (0 != Integer.parseInt(resultCodeStr.toString()))) {
            return false;
        }

        appidStr = xmlToMap.get("appid");
        mchIdStr= xmlToMap.get("mchid");
        apiKeyStr = xmlToMap.get("apikey");
        appSecretStr = xmlToMap.get("appsecret");
        notifyUrlStr = xmlToMap.get("notifyurl");
        if (appidStr == null || mchIdStr==null
                || apiKeyStr==null || appSecretStr==null
                || notifyUrlStr==null) {
            return true;
        }

        // The five credentials and initStage are written together under this instance's lock.
        synchronized (this) {
            appId = appidStr;
            mchId = mchIdStr;
            apiKey = apiKeyStr;
            appSecret = appSecretStr;
            notifyUrl = notifyUrlStr;
            initStage = 2;
        }

        // Waiting callbacks run on the main thread after the credentials are stored; null entries
        // are dropped without a call.
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                for (Iterator<InitGetWXInfoCallback> iterator = initCallbacks.iterator(); iterator.hasNext(); ) {
                    InitGetWXInfoCallback initCallback = iterator.next();
                    if (initCallback != null) {
                        initCallback.onInitFinish(true);
                        // remove entry finish to avoid duplicate callbacks
                    }
                    // Removing through the iterator empties the list while walking it, and null
                    // entries are removed too.
                    iterator.remove();
                }
            }
        });

        return true;
    }
}
