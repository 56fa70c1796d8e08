/*
 * Drives the launcher MainActivity under Robolectric against StubServer, which is started once
 * before all tests so the home's requests are answered. home picks the WallpaperFragment out of
 * the activity's fragments. grid waits for two tabs and then for two laid-out cards in the first
 * tab. logged searches the EventTracker log tag for an exact message. Each test clicks views only
 * after those waits and then inspects the next started Intent, the latest toast, the logs or the
 * fragment lifecycle.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ad.dialog.tips.CameraHomeAdDialog;
import app.camera.Await;
import app.router.core.ActivityRouter;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The wallpaper home tab as the launcher hosts it, fed by the wallpaper server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHomeTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Only the activity's own fragment manager is scanned, not child managers; if nothing matches,
     * an AssertionError fails the test with a readable message.
     */
    static WallpaperFragment home(Activity activity) {
        for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof WallpaperFragment) {
                return (WallpaperFragment) f;
            }
        }
        throw new AssertionError("no wallpaper home");
    }

    /** The card grid of the home's first tab, once its two cards are laid out. */
    static RecyclerView grid(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.wallpaper_tab);
        // The first wait makes sure the first tab fragment exists before requireView is called on
        // it.
        Await.until(() -> tabs.getTabCount() == 2);
        RecyclerView grid = home(activity).getWallpapers().get(0).requireView().findViewById(R.id.recycle_view);
        // Both the adapter count and the laid-out child count must reach 2, because callers use
        // getChildAt on the result and an unlaid child would be null.
        Await.until(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        return grid;
    }

    static String tabText(TabLayout tabs, int i) {
        // Tabs use a custom view, so the title is read from its tab_custom_text; a tab without a
        // custom view would throw NullPointerException here.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_text)).getText().toString();
    }

    static boolean logged(String event) {
        // The whole message must match, so an event logged with parameters counts only when its
        // full text, such as "name {from=...}", is given.
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals(event));
    }

    /** Tabs come from the server by category id; a tab lists its cards; a card opens the detail; a tab tap sends its title. */
    @Test
    public void categoryTabsListCardsAndOpenTheDetail() {
        // visible() attaches the window so the grid's children are measured and laid out.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = grid(activity);
        TabLayout tabs = activity.findViewById(R.id.wallpaper_tab);
        assertEquals("美女", tabText(tabs, 0));
        assertEquals("风景", tabText(tabs, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.wallpaper_loading).getVisibility());

        // Index 1 is the second card, which the detail Intent below must report as its start
        // index.
        View card = grid.getChildAt(1);
        assertEquals("夜", ((TextView) card.findViewById(R.id.item_tv_image_text)).getText().toString());
        assertEquals("128人在使用", ((TextView) card.findViewById(R.id.item_tv_user_count)).getText().toString());

        card.findViewById(R.id.item_card_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("/wallpaper/detail", detail.getStringExtra(ActivityRouter.FRAGMENT_PATH));
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, detail.getIntExtra("wp_image_index", -1));
        ArrayList<WallpaperParamEntity> cards = detail.getParcelableArrayListExtra("wp_image_show_list");
        assertEquals("夜", cards.get(1).name);

        // Clearing the log first ensures the tab events found next come from this selection alone.
        ShadowLog.clear();
        tabs.getTabAt(1).select();
        assertTrue(logged("Z_wallpaper_flow_tab_click"));
        // Both the bare event and the one carrying the tab title as its from parameter must be
        // logged.
        assertTrue(logged("Z_wallpaper_flow_tab_click {from=风景}"));
    }

    /** Offline, the error layout replaces the tabs; the retry button fetches again. */
    @Test
    public void offlineShowsErrorAndRetryFetchesAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // With no active network, the pause and resume below make the home re-check connectivity
        // on resume; the assertions that follow rely on that re-check.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_net_error).getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.layout_net_error).getParent()).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.wallpaper_tab).getVisibility());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("Z_wallpaper_flow_page_show"));

        WallpaperFragment home = home(activity);
        // The first result is awaited before observing, because observeForever delivers an
        // existing value at once. That counts as 1, and the refetch caused by the retry click
        // brings the count to 2.
        Await.until(() -> home.getWallpaperViewModel().imageResultLiveData.getValue() != null);
        // A one-element array lets the lambda increment a counter it captures.
        int[] results = {0};
        home.getWallpaperViewModel().imageResultLiveData.observeForever(result -> results[0]++);
        activity.findViewById(R.id.btn_refresh_network).performClick();
        Await.until(() -> results[0] == 2);
    }

    /** The red-packet button opens the H5 game page; the setting button opens the About page. */
    @Test
    public void redPacketAndSettingOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.wallpaper_bz_hb).performClick();
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertTrue(h5.getStringExtra("url").endsWith("/h5/play"));
        assertTrue(logged("Z_wallpaper_red_click"));

        activity.findViewById(R.id.wallpaper_setting).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals("/lib_camera/about", about.getStringExtra(ActivityRouter.FRAGMENT_PATH));
        assertTrue(logged("Z_wallpaper_set_click"));
    }

    /** The ad config switches the home ad on: each resume shows the home interstitial, which its close takes away. */
    @Test
    public void homeAdShowsWhileSwitchedOn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Fragment> shown = new ArrayList<>();
        // Registered non-recursively on the home's parent manager, so only fragments attached
        // directly to it are recorded, such as a dialog fragment shown through it.
        home(controller.get()).getParentFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        shown.add(f);
                    }
                }, false);
        // The pause and resume trigger the home ad, and idling the main looper runs any posted
        // work before the check.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(shown.get(0) instanceof CameraHomeAdDialog);
        assertEquals("CameraHomeAdDialog", shown.get(0).getTag());
        ad.AdTestSupport.closeDialogAd();
        // Closing the dialog ad must detach the dialog fragment from its manager.
        assertTrue(!shown.get(0).isAdded());
    }
}
