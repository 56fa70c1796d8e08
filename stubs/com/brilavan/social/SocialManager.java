/*
 * Stand-in for the brilavan social module's facade (not served): init() sets up the app's WeChat
 * API (com.brilavan.social.wechat.WeChatApi) on the served WeChat SDK, with its credentials from
 * the cache and from the config server. The activity hooks the ad SDK bootstrap forwards need
 * nothing here.
 */
package com.brilavan.social;

import android.app.Activity;
import android.content.Context;

import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.social.wechat.WeChatApi;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.social.wechat.WxConfigLoader;
import app.social.wechat.WxInitCallback;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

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
}
