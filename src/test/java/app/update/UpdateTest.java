package app.update;

import static cn.zrandroidlc.yeuctssonar.jb.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashMap;

import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import com.qq.e.R;
import stubserver.StubServer;

/**
 * The update prompt: the launcher asks the update server, the dialog offers the new version, the
 * APK downloads (with a notification, or in the dialog when the update is forced) and installs.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** FileProvider keeps the folders of the test that used it first; each test has its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Dialog showUpdate(String flag, String downurl) {
        HashMap<String, String> record = new HashMap<>();
        record.put("flag", flag);
        record.put("downurl", downurl);
        record.put("tips", "tips");
        UpdateInfo info = new UpdateInfo(record);
        UpdateData data = new UpdateData();
        data.info = info;
        new UpdateDialogTask(data, true, Robolectric.buildActivity(Activity.class).setup().get(), info).run();
        return ShadowDialog.getLatestDialog();
    }

    /** From the launcher: the newer version is offered a few seconds after start; "更新" downloads it in the background, a tap on the notification installs it. */
    @Test
    public void launcherOffersUpdateAndDownloads() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tittle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本", text(dialog, R.id.tv_tittle));
        assertEquals("1. 新增视频壁纸\n2. 修复已知问题", text(dialog, R.id.tv_desc));
        assertEquals("以后再说", text(dialog, R.id.tv_right_btn));

        dialog.findViewById(R.id.tv_left_btn).performClick();
        assertFalse(dialog.isShowing());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "下载完成".equals(shadowOf(n).getContentText())));
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("壁纸 2.0", shadowOf(done).getContentTitle());
        done.contentIntent.send();
        assertInstalls(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void assertInstalls(Intent install) {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.zrandroidlc.yeuctssonar.jb.fileprovider", install.getData().getAuthority());
    }

    /** A forced update downloads in the dialog, then a second tap installs the APK. */
    @Test
    public void forcedUpdateDownloadsThenInstalls() throws Exception {
        Dialog dialog = showUpdate("1", AppServer.url() + "/update/app-2.apk");
        assertEquals("退出", text(dialog, R.id.tv_right_btn));
        dialog.findViewById(R.id.tv_left_btn).performClick();
        assertEquals("下载中...", text(dialog, R.id.tv_left_btn));
        waitFor(() -> "下载完成".equals(text(dialog, R.id.tv_left_btn)));
        assertTrue(new File((String) dialog.findViewById(R.id.tv_left_btn).getTag()).length() > 0);

        dialog.findViewById(R.id.tv_left_btn).performClick();
        assertInstalls(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A download the server cannot serve says so and can be tried again. */
    @Test
    public void failedDownloadIsReported() throws Exception {
        Dialog dialog = showUpdate("1", AppServer.url() + "/update/missing.apk");
        dialog.findViewById(R.id.tv_left_btn).performClick();
        waitFor(() -> "下载失败".equals(text(dialog, R.id.tv_left_btn)));
        assertTrue(dialog.findViewById(R.id.tv_left_btn).isClickable());
    }
}
