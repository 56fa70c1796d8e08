/*
 * On each broadcast it gets, it logs the event and registers the WeChat open SDK API under the app
 * id read from the manifest config.
 */
package com.qq.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import framework.util.common.base.support.config.ManifestConfig;
import lib.vlog.VLog;

public final class WxApiRegisterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        final VLog.ScopedLog vLog = VLog.scoped(WxApiRegisterReceiver.class.getSimpleName());
        vLog.info("init wxapi");
        // The log line is written before this check, so a null context is still logged but skips
        // registration.
        if (context == null) {
            return;
        }
        // Register the WeChat API with the configured WX_APPID
        final String readString = ManifestConfig.owner.readString(context.getApplicationContext(), "WX_APPID", "");
        WXAPIFactory.createWXAPI(context, readString).registerApp(readString);
    }
}
