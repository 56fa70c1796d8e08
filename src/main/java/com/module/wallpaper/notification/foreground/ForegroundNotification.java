/*
 * Builds the ongoing notification a foreground service shows, and registers its channel first. On
 * API 26 and above, the channel is created with minimum importance each time build runs. Creating
 * a channel again with the same id is allowed, and the platform keeps the settings the user
 * changed. The app context comes from CoreManager, so callers pass no context.
 */
package com.module.wallpaper.notification.foreground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brilavan.core.kinetic.api.CoreManager;

import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The notification that keeps the wallpaper service in the foreground, on its own quiet channel.
 */
public final class ForegroundNotification {
    private static final String CHANNEL = "wallpaper_foreground";

    public Notification build() {
        Context context = CoreManager.getInstance().application;
        // Notification channels exist only from API 26. Below that level, NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, context.getString(R.string.foreground_channel_name), NotificationManager.IMPORTANCE_MIN));
        }
        // setOngoing keeps the user from swiping the notification away while it is posted.
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_gallery)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.foreground_notify_text))
                .setOngoing(true)
                .build();
    }
}
