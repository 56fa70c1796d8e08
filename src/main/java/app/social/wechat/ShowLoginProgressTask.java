package app.social.wechat;

import android.app.ProgressDialog;

import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.social.wechat.WeChatApi;

public class ShowLoginProgressTask implements Runnable {

    public final WeChatApi.ooOOOO holder;

    public ShowLoginProgressTask(WeChatApi.ooOOOO loginProgressTask, WeChatApi weChatApi) {
        this.holder = loginProgressTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // ProgressDialog.show needs a Looper thread, normally the UI thread. The dialog is kept in
        // holder.o0000oo.
        this.holder.o0000oo = ProgressDialog.show(CoreManager.ooOOOO().O00Oo0O(), "提示", "正在更新微信登录信息...");
    }
}
