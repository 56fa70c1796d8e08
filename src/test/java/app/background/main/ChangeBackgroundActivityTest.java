/*
 * Drives the background-changing screen against the stub server. open() goes through the screen's
 * ARouter path and builds the activity from the intent the router started, so the route is checked
 * as well. One test waits for the template tabs and the first card to arrive; the other removes
 * connectivity before opening to see the error layout, then restores it and refreshes.
 */
package app.background.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.camera.Await;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundActivityTest {

    /**
     * The stub server starts once for the whole class, before either test opens the screen.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static ChangeBackgroundActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/change/background/main").navigation(app);
        // Robolectric only records the start; that intent is replayed into buildActivity so the
        // activity receives what the route put in it.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChangeBackgroundActivity.class, started).setup().visible().get();
    }

    /** The template tabs come from the template service, each page lists its tab's cards. */
    @Test
    public void showsTemplateTabsAndTheirCards() {
        ChangeBackgroundActivity activity = open();
        // Tabs fill asynchronously; Await.until idles the main looper up to 500 times, 20 ms
        // apart, before failing.
        Await.until(() -> activity.binding.tabLayout.getTabCount() == 2);
        assertEquals("热门", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("风景", activity.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(View.GONE, activity.binding.llNetError.getVisibility());
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        Await.until(() -> cards.getChildCount() > 0);
        assertEquals("海边度假", ((TextView) cards.getChildAt(0).findViewById(R.id.item_tv_image_text)).getText().toString());
    }

    /** Offline, each resume shows the error layout and a toast; back online, refresh hides it. */
    @Test
    public void offlineShowsTheErrorLayoutUntilRefreshed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline part.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ChangeBackgroundActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.llNetError.getVisibility());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.binding.layoutNetError.btnRefreshNetwork.performClick();
        // Refresh has to re-check connectivity and reload: the wait passes only once the error
        // layout is gone and both tabs are back.
        Await.until(() -> activity.binding.llNetError.getVisibility() == View.GONE
                && activity.binding.tabLayout.getTabCount() == 2);
    }
}
