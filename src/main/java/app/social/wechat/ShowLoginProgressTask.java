package app.social.wechat;

import android.app.ProgressDialog;

import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.social.wechat.WeChatApi;

public class ShowLoginProgressTask implements Runnable {

    public final WeChatApi.LoginProgressTask holder;

    public ShowLoginProgressTask(WeChatApi.LoginProgressTask loginProgressTask, WeChatApi weChatApi) {
        this.holder = loginProgressTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // ProgressDialog.show needs a Looper thread, normally the UI thread. The dialog is kept in
        // holder.progressDialog.
        this.holder.progressDialog = ProgressDialog.show(CoreManager.getInstance().getContext(), "提示", "正在更新微信登录信息...");
    }
}
