/*
 * Starts ScenesContainerActivity with a scene id extra, then checks what that scene's fragments,
 * the shared CoolDownViewModel and the landing page show. run() creates the activity and records
 * each fragment whose view gets created. It then lets looper time and real time pass, closing any
 * ad shown, until a LandingFragment is recorded. find() and sceneViewModel() read from that run,
 * so both work only after run(). assertFinishes() uses the same loop until the activity finishes.
 * StubServer.start() runs once before any test, and the network tests wait for the remote config
 * it serves.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.lib.data.source.remote.RemoteConfig;
import app.databinding.SecurityCheckBinding;
import app.junk.ui.JunkCleanFragment;
import app.landing.header.LandingHeaderCleanFragment;
import app.landing.header.LandingHeaderDefaultFragment;
import app.lib.scenes.databinding.ScenesBinding;
import app.main.scenes.databinding.AnimBinding;
import app.main.scenes.databinding.JunkCleanBinding;
import app.main.scenes.databinding.TaskBinding;
import app.scene.anim.AnimFragment;
import app.scene.task.TaskFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.coolDown.CoolDownFragment;
import app.scenes.core.data.SpeedResult;
import app.scenes.files.bean.LayoutMode;
import app.scenes.files.support.helper.SceneLauncher;
import com.scenes.ui.model.item.CleanItem;
import app.scenes.landing.ui.LandingFragment;
import app.scenes.lib.databinding.NetworkTestBinding;
import app.scenes.networktest.NetworkTestFragment;
import app.securitycheck.ui.SecurityCheckFragment;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import cn.zrandroidlc.yeuctssonar.jb.R;
import cn.zrandroidlc.yeuctssonar.jb.Waits;
import stubserver.StubServer;

/**
 * The scene container runs a scene by id: its animation scene (with the task panel), the result
 * landing page, back, then it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenesFlowTest {
    /**
     * Fragments in the order their views were created, child fragments included; find() returns
     * the first one of a type.
     */
    private final List<Fragment> shown = new ArrayList<>();
    /**
     * Set by run(); sceneViewModel() reads the activity from it.
     */
    private ActivityController<ScenesContainerActivity> controller;

    /** Before the app starts, so that its remote config comes from the config server. */
    @BeforeClass
    public static void servers() {
        StubServer.start();
    }

    /** Starts the container on the scene and lets it run to its landing page. */
    private ScenesContainerActivity run(int sceneId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenesContainerActivity.class)
                .putExtra(SceneLauncher.EXTRA_SCENE_ID, sceneId);
        controller = Robolectric.buildActivity(ScenesContainerActivity.class, intent).create();
        // Registered after create() but before start(), so views created from start() on are
        // recorded; the true flag also covers fragments nested in other fragments.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle s) {
                        shown.add(f);
                    }
                }, true);
        controller.start().resume().visible();
        // If the landing page never appears, the loop just ends after its rounds, and later find()
        // calls return null.
        idleUntil(() -> {
            ad.AdTestSupport.closeShownAd();
            return find(LandingFragment.class) != null;
        });
        return controller.get();
    }

    /** The scene closes once the ad after its landing page, if one shows, is closed. */
    private void assertFinishes(ScenesContainerActivity activity) {
        idleUntil(() -> {
            ad.AdTestSupport.closeShownAd();
            return activity.isFinishing();
        });
        assertTrue(activity.isFinishing());
    }

    /** Lets the main looper's clock run (and the download's thread, in real time) until done. */
    private void idleUntil(java.util.function.BooleanSupplier done) {
        // Runs at most 200 rounds of 100 ms looper clock plus a 50 ms real sleep, which is about
        // 20 s of looper time and at least 10 s of real time. The condition is checked before each
        // round, so one that is already true costs nothing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // The real sleep gives work on other threads, such as the download, time to move
                // on while the looper clock advances.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : shown) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    private CoolDownViewModel sceneViewModel() {
        // ViewModelProvider returns the instance already kept for this activity, creating one only
        // if there is none.
        return new ViewModelProvider(controller.get()).get(CoolDownViewModel.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void coolDownShowsTemperatureRunsItsStepsAndLands() {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays available to receivers registered later, so the scene started
        // after it can read level 80 and temperature 365, which is given in tenths of a degree.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365));
        ShadowLooper.idleMainLooper();
        ScenesContainerActivity activity = run(30);

        CoolDownFragment scene = find(CoolDownFragment.class);
        ScenesBinding binding = (ScenesBinding) scene.getBinding();
        // 365 tenths is 36.5 °C, shown as "36℃", though the view itself is hidden.
        assertEquals("36℃", binding.coolDownTemperatureTv.getText().toString());
        assertEquals(View.GONE, binding.coolDownTemperatureTv.getVisibility());
        assertEquals("省电加速", binding.headerLayout.toolbar.getTitle());
        TaskBinding tasks = (TaskBinding) find(TaskFragment.class).getBinding();
        assertEquals("正在为手机降温", tasks.taskTitleTv.getText().toString());
        assertEquals(View.GONE, tasks.taskDescTv.getVisibility());
        // The cool-down task panel lists three tasks.
        assertEquals(3, find(TaskFragment.class).getTaskAdapter().getItemCount());
        assertTrue(sceneViewModel().getScene().description.length() > 0);

        View landing = find(LandingFragment.class).requireView();
        assertEquals("省电加速", ((androidx.appcompat.widget.Toolbar) landing.findViewById(R.id.toolbar)).getTitle());
        // Back from the landing page ends with the activity finishing, once any ad shown after it
        // is closed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFinishes(activity);
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file gets 1536 zero bytes, which FileSizeFormatter shows as 1.5 KB.
            out.write(new byte[1536]);
        }
        return file;
    }

    /** The junk scene frees the app's caches; the pictures, downloads and music the user kept stay. */
    @Test
    public void junkSceneShowsTheJunkSizeAndDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File junk = write(new File(app.getCacheDir(), "old/junk.tmp"));
        File[] kept = {write(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "magic_1.jpg")),
                write(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk")),
                write(new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "song.mp3"))};
        run(4);

        JunkCleanBinding binding = (JunkCleanBinding) find(JunkCleanFragment.class).getBinding();
        // The shown 1.5 KB is the single cache file; counting the three kept 1536-byte files too
        // would give 6144 bytes, or 6.0 KB.
        assertEquals("1.5", binding.junkSizeTv.getText().toString());
        assertEquals("KB", binding.junkUnitTv.getText().toString());
        assertFalse(junk.exists());
        for (File file : kept) {
            assertTrue(file.exists());
        }
        assertNotNull(find(TaskFragment.class));
        assertEquals("当前手机优化最佳", sceneViewModel().getSceneInfo().description);
    }

    @Test
    public void securityCheckCountsTheRisksItFinds() {
        // ADB is switched on in the global settings before the scene starts; the check then
        // reports two risks, and the view model carries the same text.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        run(36);

        SecurityCheckBinding binding = (SecurityCheckBinding) find(SecurityCheckFragment.class).getBinding();
        assertEquals("100%", binding.securityCheckPercentTv.getText().toString());
        assertEquals("发现2处风险", binding.securityCheckCountTv.getText().toString());
        assertEquals("发现2处风险", sceneViewModel().getSceneInfo().description);
    }

    /** The speed test downloads from the URL the config server's remote config names. */
    @Test
    public void networkSceneMeasuresTheDownloadFromTheSpeedTestServer() throws InterruptedException {
        // The speed test URL is built from the remote config, so the config must have arrived
        // before the scene starts.
        remoteConfigFetched();
        run(27);

        // The logged URL is the server's address plus /speedtest/speed_test.bin.
        assertTrue(ShadowLog.getLogsForTag("biz:appScenesLib").stream().anyMatch(l -> l.msg.equals(
                "NetworkTestViewModel testNetworkSpeed: url:" + AppServer.url() + "/speedtest/speed_test.bin")));
        NetworkTestBinding binding = (NetworkTestBinding) find(NetworkTestFragment.class).getBinding();
        assertTrue(binding.networkSpeedTv.getText().toString().endsWith("/s"));
        assertTrue(sceneViewModel().getStatus().speedText.endsWith("/s"));
        assertTrue(sceneViewModel().getStatus().description.matches("相当于(蜗牛|自行车|汽车|飞机|火箭)的速度"));
        RecyclerView content = find(LandingFragment.class).requireView().findViewById(R.id.speed_recycler);
        // The landing page's speed list holds one row.
        assertEquals(1, content.getAdapter().getItemCount());
    }

    /** The app fetches its remote config at its start; the speed test takes its server from it. */
    private static void remoteConfigFetched() throws InterruptedException {
        // Blocks until the remote config holds a non-empty speed_test_server.
        Waits.waitFor(() -> RemoteConfig.getString("speed_test_server").length() > 0);
    }

    @Test
    public void landingLayoutsShowTheGuidesAndAGuideTapOpensItsScene() {
        ScenesContainerActivity activity = run(19);
        FrameLayout header = activity.findViewById(R.id.header_layout);
        FrameLayout content = activity.findViewById(R.id.content_layout);
        CleanItem scene = sceneViewModel().getCleanItem();

        // The header and content are shown again by hand in CLEAN mode, and 20 s of looper clock
        // let their views settle.
        scene.showHeader(activity, header, LayoutMode.CLEAN);
        scene.showContent(activity, content, LayoutMode.CLEAN);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, header.findViewById(R.id.landing_header_name_tv).getVisibility());
        assertEquals("压缩包管理", text(header, R.id.landing_header_name_tv));
        RecyclerView cards = content.findViewById(R.id.card_recycler);
        // A RecyclerView lays out no children until it is measured and laid out; a 1080 by 5000
        // area fits all four cards, so getChildAt() finds them.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 5000);
        assertEquals(4, cards.getAdapter().getItemCount());
        View first = cards.getChildAt(0);
        assertEquals("微信加速", text(first, R.id.item_name_tv));
        RecyclerView warnings = first.findViewById(R.id.item_warning_recycler);
        assertEquals(1, warnings.getAdapter().getItemCount());
        // The fourth card is the guide text, not a scene card.
        assertEquals("还有以下项目可以优化", text(cards.getChildAt(3), R.id.guide_text_tv));

        first.findViewById(R.id.item_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent guide = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Tapping the first card's button starts the container again with scene id 4 and logs
        // level_guide_click with type zip_manager; the current activity then finishes.
        assertEquals(4, guide.getIntExtra(SceneLauncher.EXTRA_SCENE_ID, 0));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("level_guide_click {type=zip_manager}")));
        assertFinishes(activity);
    }

    private RecyclerView defaultContent(ScenesContainerActivity activity) {
        FrameLayout content = activity.findViewById(R.id.content_layout);
        // DEFAULT mode puts the rows in speed_recycler, which is measured and laid out the same
        // way as the card list.
        sceneViewModel().getCleanItem().showContent(activity, content, LayoutMode.DEFAULT);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = content.findViewById(R.id.speed_recycler);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    @Test
    public void landingRowsOpenTheTappedGuide() {
        ScenesContainerActivity activity = run(20);
        RecyclerView rows = defaultContent(activity);
        assertEquals("还有以下项目可以优化", text(rows.getChildAt(3), R.id.guide_text_tv));
        // Row 1 opens scene 12, and row 3 is the guide text.
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(12, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()
                .getIntExtra(SceneLauncher.EXTRA_SCENE_ID, 0));
        assertFinishes(activity);
    }

    @Test
    public void landingWithNothingToSuggestOffersTheWayBack() {
        // With every item done before the run there is nothing to suggest, so the list holds a
        // single row, and a tap on its guide text closes the activity.
        for (CleanItem item : app.clean.provider.CleanItems.all()) {
            item.markDone();
        }
        ScenesContainerActivity activity = run(20);
        RecyclerView rows = defaultContent(activity);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.guide_text_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertFinishes(activity);
    }

    @Test
    public void networkSpeedIsComparedInTiers() throws InterruptedException {
        remoteConfigFetched();
        run(27);
        NetworkTestFragment scene = find(NetworkTestFragment.class);
        // Cleared before the loop. Each pass sets a speed in the view model's LiveData, calls
        // onSpeedResult(true) directly, and reads the description the shared view model then
        // holds.
        scene.resultCallback = null;
        // The speeds sit on both sides of each step: 51199 and 51200 fall either side of 50 ×
        // 1024, 1048575 and 1048576 either side of 1024 × 1024, and 10485760 is 10 × 1024 × 1024.
        long[] speeds = {51199, 51200, 1048575, 1048576, 10485760};
        String[] tiers = {"蜗牛", "自行车", "汽车", "飞机", "火箭"};
        for (int i = 0; i < speeds.length; i++) {
            scene.getViewModel().speedLiveData.setValue(new SpeedResult<>(0, speeds[i]));
            scene.onSpeedResult(true);
            assertEquals("相当于" + tiers[i] + "的速度", sceneViewModel().getStatus().description);
        }
    }

    @Test
    public void fileCategoryRunsThePlainAnimationScene() {
        run(15);

        AnimBinding binding = (AnimBinding) find(AnimFragment.class).getBinding();
        assertEquals("相册管理完成", binding.taskNameTv.getText().toString());
        // The file category scene runs AnimFragment alone, with its task panel hidden.
        assertEquals(View.GONE, binding.taskLayout.getVisibility());
    }

    @Test
    public void landingShowsTheSceneResultAndSuggestsTheItemsNotDone() {
        run(12);
        // The header may be either LandingHeaderDefaultFragment or LandingHeaderCleanFragment, so
        // the wait covers both; 15 more seconds of looper clock let its texts fill in.
        idleUntil(() -> find(LandingHeaderDefaultFragment.class) != null || find(LandingHeaderCleanFragment.class) != null);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);

        Fragment header = find(LandingHeaderDefaultFragment.class) != null
                ? find(LandingHeaderDefaultFragment.class) : find(LandingHeaderCleanFragment.class);
        View view = header.requireView();
        // The two header types use different view ids for the same name and description.
        int name = header instanceof LandingHeaderCleanFragment ? R.id.landing_header_name_tv : R.id.landing_header_detail_name_tv;
        int desc = header instanceof LandingHeaderCleanFragment ? R.id.landing_header_desc_tv : R.id.landing_header_detail_desc_tv;
        assertEquals("QQ加速", text(view, name));
        assertEquals("已优化到最佳", text(view, desc));
        assertEquals(View.VISIBLE, view.findViewById(name).getVisibility());
        // After the run the scene's own item is marked done, and the view model's three remaining
        // items leave it out.
        assertTrue(sceneViewModel().getCleanItem().isDone());
        assertEquals(3, sceneViewModel().getItems().size());
        assertFalse(sceneViewModel().getItems().contains(sceneViewModel().getCleanItem()));
    }
}
