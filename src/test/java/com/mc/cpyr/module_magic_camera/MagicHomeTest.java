/*
 * Robolectric tests for the magic-camera tab of the launcher screen, run against a stub server
 * that is started once for the class. Every test starts from openMagicHome, which builds whatever
 * activity the package's launch intent names, selects the tab labelled 魔法相机 and waits until the
 * effects list exists. The tests then click views and check three things: the intents the
 * application's shadow recorded, the lines logged under the EventTracker tag, and the static
 * AdSourceTracker state. Calling clearNextStartedActivities before a click makes
 * getNextStartedActivity return the intent that click caused, not one queued while the launcher
 * started.
 */
package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import ad.dialog.launch.AdSourceTracker;
import ad.dialog.launch.ImageSource;
import app.camera.Await;
import app.camera.TestRouter;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MagicHomeTest {
    /**
     * Robolectric's application for the current test; its shadow records every activity start that
     * the tests read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before any test of the class, so the server is already up when the first activity
     * is built.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The launcher with its magic-camera tab selected. */
    private FragmentActivity openMagicHome() throws ClassNotFoundException {
        TestRouter.useCurrentApplication();
        // The launch intent, not a fixed class, decides which activity is built; it is null if the
        // package declares no launcher activity, and then getComponent fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the launcher class by name, and asSubclass throws ClassCastException
        // unless it is a FragmentActivity; setup runs create through resume, and visible attaches
        // the window so clicks and layout behave as on screen.
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class), launch)
                .setup().visible().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Tabs are matched by their visible text, and each tab whose label equals 魔法相机 is
        // selected; if none matches, nothing is selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares against the CharSequence that getText returns, which may be a
            // Spanned rather than a String, so String.equals would not match it.
            if ("魔法相机".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Selecting a tab can build its page later, so the helper returns only once the effects
        // list view is in the hierarchy.
        Await.until(() -> main.findViewById(R.id.fenriZaList) != null);
        return main;
    }

    /**
     * True if any line logged under the EventTracker tag equals event exactly; an event logged
     * with parameters, such as "{from=风景}", must be passed with them.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.equals(event));
    }

    /** The home shows the four effects; one tapped is stored, reported and opens its camera. */
    @Test
    public void effectOpensItsCamera() throws Exception {
        FragmentActivity main = openMagicHome();
        RecyclerView effects = main.findViewById(R.id.fenriZaList);
        // The list fills asynchronously, and the home must end with exactly four effect cards.
        Await.until(() -> effects.getChildCount() == 4);
        // Drops the intents queued while the launcher started, so the next read returns what the
        // tap starts.
        shadowOf(app).clearNextStartedActivities();
        // The second card (index 1) must set the tracker's current type to gender swap, log its
        // click event and start the photo preview.
        effects.getChildAt(1).performClick();
        assertSame(ImageSource.SWAP_GENDER, AdSourceTracker.currentType);
        assertTrue(logged("Z_home_gender_click"));
        // getNextStartedActivity takes the oldest unread intent or returns null, and a null here
        // fails on getComponent.
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals("com.mc.cpyr.module_photo.activity.PhotoPreviewActivity", camera.getComponent().getClassName());
    }

    /** The red-packet ball counts down to midnight and opens the H5 game. */
    @Test
    public void redPacketBallCountsDownAndOpensTheGame() throws Exception {
        FragmentActivity main = openMagicHome();
        TextView countdown = main.findViewById(R.id.fenriZaRedText);
        // The countdown text is filled after the view exists; once it is non-empty it must read as
        // two-digit hours, minutes and seconds.
        Await.until(() -> countdown.getText().length() > 0);
        assertTrue(countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fenriZaRedCount).getVisibility());
        shadowOf(app).clearNextStartedActivities();
        // Only checks that some activity starts and that the float click is logged; the target
        // activity is not asserted.
        main.findViewById(R.id.fenriZaRedImg).performClick();
        assertTrue(logged("Z_camera_float_click"));
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    /** The ad config switches the home ad on: the home shows its interstitial on resume. */
    @Test
    public void homeAdShowsOnResume() throws Exception {
        FragmentActivity main = openMagicHome();
        // The ad dialog may sit in a fragment's child manager or in its parent manager, so both
        // are searched for the CameraHomeAdDialog tag, and the wait ends once either holds it.
        Await.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getChildFragmentManager().findFragmentByTag("CameraHomeAdDialog") != null
                        || f.getParentFragmentManager().findFragmentByTag("CameraHomeAdDialog") != null));
    }

    /**
     * The template tabs under the effects: one page per tab, its cards; a tab is reported; a card
     * opens its template in the editor.
     */
    @Test
    public void templateTabsShowTheirCards() throws Exception {
        FragmentActivity main = openMagicHome();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The template tabs load after the home; there must be exactly two, the second labelled 風景
        // as asserted below.
        Await.until(() -> tabs.getTabCount() == 2);
        assertEquals("风景", tabs.getTabAt(1).getText().toString());
        RecyclerView cards = main.findViewById(R.id.magic_camera_home_recycle_view);
        // The first tab's cards load after the tabs, and its first card's caption is checked
        // before the switch.
        Await.until(() -> cards.getChildCount() > 0);
        assertEquals("海边度假", ((TextView) cards.getChildAt(0).findViewById(R.id.item_tv_image_text)).getText().toString());
        // Selecting the second tab must log the tab-click event with the tab's name as its from
        // parameter.
        tabs.getTabAt(1).select();
        assertTrue(logged("Z_backgroud_flow_tab_click {from=风景}"));
        shadowOf(app).clearNextStartedActivities();
        // Clicks the card view inside the second row (index 1); the editor intent must carry the
        // template image as the bg_url extra.
        cards.getChildAt(1).findViewById(R.id.item_card_view).performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals("editor.bgchange.ChangeBgEditActivity", editor.getComponent().getClassName());
        // Only the path ending is compared, so the stub server's host and port do not affect the
        // check.
        assertTrue(editor.getStringExtra("bg_url").endsWith("/changebg/img/city.png"));
    }

    /** "More" under the effects goes to the launcher's wallpaper tab. */
    @Test
    public void moreOpensTheWallpaperTab() throws Exception {
        FragmentActivity main = openMagicHome();
        main.findViewById(R.id.fenriZaMore).performClick();
        // Runs the posted main-looper work, so the tab switch requested by the click has happened
        // before the selected tab is read.
        ShadowLooper.idleMainLooper();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        assertEquals("壁纸", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }
}
