/*
 * Thread that fetches an app configuration by key from the app server. Unless saveOnly is set, it
 * hands the response to the api for parsing. It then caches the raw text in shared preferences.
 * The cache write is posted to the main handler, so it runs on that thread rather than the loader
 * thread.
 */
package app.social.wechat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brilavan.core.common.net.HttpClient;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.social.wechat.WeChatApi;

import app.common.base.util.helper.AppUtil;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import app.sdk.core.util.thread.UiHandler;

public class WxConfigLoader extends Thread {
    public final WeChatApi api;
    public final String configKey;
    public final boolean saveOnly;

    public WxConfigLoader(WeChatApi api, String configKey, boolean saveOnly) {
        this.api = api;
        this.configKey = configKey;
        this.saveOnly = saveOnly;
    }

    public void run() {
        String url = AppServer.url() + "/getWxApp/v2?value="
                + AppUtil.encodeParam(this.configKey);
        Log.d("WeChatApi", url);
        HttpClient client = new HttpClient();
        final String response = client.get(url).body;
        // A null or empty body skips both parsing and caching, so any earlier cached config stays
        // in place.
        if (response != null && response.length() != 0) {
            Log.d("WeChatApi", response);
            // With saveOnly true the response is only cached, not applied to the api.
            if (!this.saveOnly) {
                this.api.parseConfig(response);
            }
            Runnable saveTask = new Runnable() {
                public void run() {
                    // Cache the fetched config in shared preferences
                    Context context = CoreManager.getInstance().getContext();
                    // Mode 0 is Context.MODE_PRIVATE. The response is stored under key WeChatApi
                    // in libSocialPrefsFile, replacing any earlier value, and apply writes it to
                    // disk asynchronously.
                    SharedPreferences.Editor editor = context.getSharedPreferences("libSocialPrefsFile", 0).edit();
                    editor.putString("WeChatApi", response);
                    editor.apply();
                }
            };
            UiHandler.mainHandler.post(saveTask);
        }
    }
}
