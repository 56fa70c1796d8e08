/*
 * A started, unbindable service that promotes itself to the foreground on every start command,
 * using a notification from its ForegroundNotification. It leaves the foreground and removes that
 * notification when destroyed.
 */
package com.qq.wallpaper.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import lib.vlog.VLog;
import com.module.wallpaper.notification.foreground.ForegroundNotification;

public final class ForegroundNotifyService extends Service {
    public final ForegroundNotification notifier = new ForegroundNotification();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Any exception from building or posting the notification is logged and swallowed, so
            // the start command still completes normally.
            startForeground(33841, notifier.build());
        } catch (Exception ex) {
            VLog.error(ex, "start fg server error");
        }

        // The return value keeps the base Service restart behaviour unchanged.
        return super.onStartCommand(intent, flags, startId);
    }
}
