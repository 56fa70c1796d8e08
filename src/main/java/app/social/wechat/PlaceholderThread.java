package app.social.wechat;

import com.brilavan.social.wechat.WeChatApi;

import java.util.Objects;

public class PlaceholderThread extends Thread {

    public final WeChatApi.ooOOOO holder;

    public PlaceholderThread(WeChatApi.ooOOOO loginProgressTask, WeChatApi weChatApi) {
        this.holder = loginProgressTask;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Throws NullPointerException when holder is null.
        Objects.requireNonNull(this.holder);
        throw null;
    }
}
