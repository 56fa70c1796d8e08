package com.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.qq.ui.permission.PermissionGuideActivity;
import com.qq.wallpaper.service.ForegroundNotifyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.zrandroidlc.yeuctssonar.jb.R;
import framework.router.core.route.registry.RouteRegistry;

/**
 * The app-level parts the app starts: route aliases, the keep-alive service, the permission guide.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The Application runs the route callback: the short names point at their routes. */
    @Test
    public void routeAliasesRegisteredAtStart() {
        assertEquals("/lottery/main", RouteRegistry.INSTANCE.routes.get("lottery"));
        assertEquals("/scratchers/pages/main", RouteRegistry.INSTANCE.routes.get("scratch"));
        assertEquals("/desktop/redpacket", RouteRegistry.INSTANCE.routes.get("redpacket"));
    }

    /** The app starts the keep-alive service, which goes foreground with its notification and leaves it on destroy. */
    @Test
    public void foregroundServiceStartedAtStart() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundNotifyService.class.getName(), started.getComponent().getClassName());
        ServiceController<ForegroundNotifyService> controller = Robolectric.buildService(ForegroundNotifyService.class, started)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(33841, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.foreground_notify_text), shadowOf(notification).getContentText());
        controller.destroy();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    /** A tap on the guide's empty area closes it. */
    @Test
    public void permissionGuideClosesOnTap() {
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.permission_guide_empty_view).performClick();
        assertTrue(guide.isFinishing());
    }
}
