/*
 * Exercises the launcher's cleaner tab and the file menu it leads to, checking the intents the app
 * starts rather than following them into real screens. Robolectric records each start, and
 * nextStarted() takes the next recorded intent off that queue, so tests drain intents they don't
 * check before reading the one they do. Items are clicked either as laid-out rows or by calling
 * onItemClick directly on the entries CleanItems.all() returns.
 */
package app.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.clean.provider.CleanItems;
import app.clean.provider.FileManagerItem;
import app.clean.provider.RedEnvelopeItem;
import app.scenes.ScenesContainerActivity;
import app.scenes.files.support.helper.SceneLauncher;
import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;
import com.vellafen.openlib.ui.container.ContainerActivity;

/**
 * The launcher's cleaner tab lists the function cards; a card opens its scene, the file manager
 * card opens the file menu, whose categories open theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanHomeTest {

    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out; the large fixed area
     * lets getChildAt reach the rows the tests read and click without scrolling.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.scenes_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The launcher showing the tab of the title. */
    private static MainActivity mainOnTab(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Moves the pager, without animation, to the tab whose text equals title; if no tab
        // matches, the pager stays where setup left it.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewPager2) main.findViewById(R.id.main_pager)).setCurrentItem(i, false);
            }
        }
        // Idling lets the selected page's fragment attach before callers query its views.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void cleanerTabShowsTheCardsAndACardOpensItsScene() {
        MainActivity main = mainOnTab("清理");

        RecyclerView cards = list(main);
        assertEquals(13, cards.getAdapter().getItemCount());
        TextView name = cards.getChildAt(0).findViewById(R.id.item_name_tv);
        assertEquals("微信加速", name.getText().toString());
        // Clearing the log makes the click's tracking event the first EventTracker entry, which
        // the last assertion reads with get(0).
        ShadowLog.clear();
        cards.getChildAt(0).performClick();
        Intent scene = nextStarted();
        assertEquals(ScenesContainerActivity.class.getName(), scene.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing scene extra fails the check.
        assertEquals(4, scene.getIntExtra(SceneLauncher.EXTRA_SCENE_ID, 0));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").get(0).msg.startsWith("home_wechatclean_click"));
    }

    @Test
    public void redEnvelopeCardGoesToTheMakeMoneyTab() {
        MainActivity main = mainOnTab("清理");
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        // The cleaner tab's index is kept so the test can show the red envelope item moved the
        // pager away from it.
        int cleaner = pager.getCurrentItem();
        for (com.scenes.ui.model.item.CleanItem item : CleanItems.all()) {
            if (item instanceof RedEnvelopeItem) {
                // The item is clicked through its own onItemClick, which must return true; the
                // pager change is only checked after the looper is idled.
                assertTrue(item.onItemClick(main));
            }
        }
        ShadowLooper.idleMainLooper();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        assertTrue(pager.getCurrentItem() != cleaner);
        assertEquals("赚钱", tabs.getTabAt(pager.getCurrentItem()).getText().toString());
    }

    private FragmentActivity openFileMenu() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // all-files access not granted (op 92, MANAGE_EXTERNAL_STORAGE)
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class))
                .setMode(92, app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (com.scenes.ui.model.item.CleanItem item : CleanItems.all()) {
            if (item instanceof FileManagerItem) {
                assertTrue(item.onItemClick(main));
            }
        }
        // The first started intent must be the container; building it lets the file menu request
        // the settings screen, and that intent is left queued for callers.
        Intent container = nextStarted();
        assertEquals(ContainerActivity.class.getName(), container.getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, container).setup().visible().get();
    }

    @Test
    public void fileMenuCategoriesOpenTheirFileScenes() {
        RecyclerView categories = list(openFileMenu());
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("视频管理", ((TextView) categories.getChildAt(1).findViewById(R.id.item_title_iv)).getText().toString());
        // Discards the settings request the file menu started, so the next intent read is the one
        // the row click produces.
        nextStarted();
        categories.getChildAt(1).performClick();
        Intent scene = nextStarted();
        // Row 1 must carry scene id 16; building the scene from that intent then shows the id
        // selects the screen whose toolbar title is checked below.
        assertEquals(16, scene.getIntExtra(SceneLauncher.EXTRA_SCENE_ID, 0));
        Activity video = Robolectric.buildActivity(ScenesContainerActivity.class, scene).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("视频管理", ((Toolbar) video.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void restrictedModeLeavesOutTheInstallerCategory() {
        // MMKV is initialised with this test's application before the flag is written; with
        // app_restricted true the menu has 5 categories instead of 6.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("app_restricted", true);
        assertEquals(5, list(openFileMenu()).getAdapter().getItemCount());
    }

    @Test
    public void fileMenuAsksForAllFilesAccessAndPostsTheAnswer() {
        FragmentActivity container = openFileMenu();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Two results reach the same container, OK then CANCELED, so the log must show one granted
        // and one refused reply in that order.
        Shadows.shadowOf(container).receiveResult(settings, Activity.RESULT_OK, null);
        Shadows.shadowOf(container).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The answers are posted back, so the log is complete only after idling.
        ShadowLooper.idleMainLooper();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SettingsPermission")) {
            log.append(item.msg).append('\n');
        }
        // RESULT_CANCELED is 0, which is why the second entry reads error (0); each result is
        // followed by an access check, true after OK and false after the cancel.
        assertEquals("request settings permission, OK\nall files access granted: true\n"
                + "request settings permission, error (0)\nall files access granted: false\n", log.toString());
    }
}
