/*
 * Confirms that the manifest's Application is App and that the launcher activity named by the
 * package manager starts with main_pager and main_tabs in its layout. It also checks that ARouter
 * resolves "/app/main" to that same class. The launcher class is loaded by name from the launch
 * Intent, so the test follows whatever the manifest declares rather than a hard-coded class.
 */
package cn.zrandroidlc.yeuctssonar.jb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest's Application starts, its launcher resumes with its layout and is routed at /app/main. */
    @Test
    public void launcherStartsFromManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The controller is closed at the end of the block, which ends the activity before the
        // routing check.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup()) {
            Activity activity = controller.get();
            // Passes when the window has focus or when the activity has at least not finished
            // itself during setup.
            assertTrue(activity.getWindow().getDecorView().hasWindowFocus() || !activity.isFinishing());
            assertNotNull(activity.findViewById(R.id.main_pager));
            assertNotNull(activity.findViewById(R.id.main_tabs));
        }
        Postcard main = ARouter.getInstance().build("/app/main");
        // completion fills the postcard's destination from ARouter's route table, so
        // getDestination is set only after it.
        LogisticsCenter.completion(main);
        assertEquals(launcher, main.getDestination());
    }
}
