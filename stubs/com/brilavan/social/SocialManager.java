/*
 * Stand-in for the brilavan social module's facade (not served): init() sets up the app's WeChat
 * API (com.brilavan.social.wechat.WeChatApi) on the served WeChat SDK, with its credentials from
 * the cache and from the config server; login, user info and the five shares are the entry points
 * it offers the host, each answering the result flattened to a string map. The activity hooks the
 * ad SDK bootstrap forwards need nothing here.
 */
package com.brilavan.social;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.social.wechat.WeChatApi;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.function.Function;

import app.social.ApiResult;
import app.social.wechat.ImageShareTask;
import app.social.wechat.LoginResultHandler;
import app.social.wechat.MiniProgramShareTask;
import app.social.wechat.ShareVideoTask;
import app.social.wechat.TextShareTask;
import app.social.wechat.WebpageShareTask;
import app.social.wechat.WxConfigLoader;
import app.social.wechat.WxInitCallback;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    /** Gets a result as ApiResult.fillMap writes it. */
    public interface ResultListener {
        void onResult(HashMap<String, String> result);
    }

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the WeChat API, queues its registration for when the credentials are known,
     * parses the cached credentials, and fetches them from the config server (only to cache them
     * when the cached ones parsed).
     */
    public void init() {
        Context context = CoreManager.getInstance().getContext();
        WeChatApi api = WeChatApi.getInstance();
        api.wxApi = WXAPIFactory.createWXAPI(context, WeChatApi.appId);
        api.initCallbacks.add(new WxInitCallback(api, false, null));
        String cached = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE).getString("WeChatApi", "");
        boolean parsed = cached.length() > 0 && api.parseConfig(cached) && api.initStage == 2;
        new WxConfigLoader(api, context.getPackageName(), parsed).start();
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }

    /** WeChat login: the stored token, a refreshed one, or WeChat's auth page. */
    public void login(ResultListener listener) {
        WeChatApi.getInstance().loginWeChat(result -> listener.onResult(toMap(result)));
    }

    /** Logs in as login does, then fetches the user's WeChat profile. */
    public void updateUserInfo(ResultListener listener) {
        WeChatApi api = WeChatApi.getInstance();
        api.loginWeChat(new LoginResultHandler(api, result -> listener.onResult(toMap(result))));
    }

    public void shareText(String text, String fallbackText, int scene, ResultListener listener) {
        share(listener, callback -> new TextShareTask(WeChatApi.getInstance(), callback, text, fallbackText, scene));
    }

    public void shareImage(Bitmap image, String title, String description, int scene, ResultListener listener) {
        share(listener, callback -> new ImageShareTask(WeChatApi.getInstance(), callback, image, title, description, scene));
    }

    public void shareWebpage(String url, String title, String description, int scene, Bitmap thumb, ResultListener listener) {
        share(listener, callback -> new WebpageShareTask(WeChatApi.getInstance(), callback, url, title, description, scene, thumb));
    }

    public void shareMiniProgram(String url, String userName, String path, String title, String description, int scene,
            Bitmap thumb, ResultListener listener) {
        share(listener, callback -> new MiniProgramShareTask(WeChatApi.getInstance(), callback, url, userName, path, title,
                description, scene, thumb));
    }

    public void shareVideo(String videoUrl, String title, String description, int scene, Bitmap thumb, ResultListener listener) {
        share(listener, callback -> new ShareVideoTask(WeChatApi.getInstance(), callback, videoUrl, title, description, scene, thumb));
    }

    /** Runs the share task on a worker thread when WeChat can share; else the listener gets why not. */
    private void share(ResultListener listener, Function<WeChatApi.ShareCallback, Runnable> task) {
        WeChatApi.ShareCallback callback = result -> listener.onResult(toMap(result));
        if (WeChatApi.getInstance().shareToWeChat(callback)) {
            new Thread(task.apply(callback)).start();
        }
    }

    private static HashMap<String, String> toMap(ApiResult result) {
        HashMap<String, String> map = new HashMap<>();
        result.fillMap(map);
        return map;
    }
}
