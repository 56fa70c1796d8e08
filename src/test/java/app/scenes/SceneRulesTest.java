/*
 * Checks single rules of the scene code without starting a scene: CoolDownViewModel's task
 * reporting, SceneSteps stopping at a false step, FileSizeFormatter's unit choice,
 * SpeedTestDownloadListener's totals, CleanItems' guide list and SceneLogger's tag and message.
 * Each test builds its own inputs and asserts on what the code hands to its callbacks or returns.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.clean.provider.CleanItems;
import app.common.lib.core.util.format.FileSizeFormatter;
import com.app.core.util.Consumer;
import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.core.download.listener.DownloadCallback;
import app.scenes.core.mvvm.base.SceneSteps;
import app.scenes.log.SceneLogger;
import app.scenes.networktest.SpeedTestDownloadListener;
import com.scenes.ui.model.item.CleanItem;
import kotlin.jvm.internal.Ref;

/**
 * The rules the scenes rest on: task reporting, the step chain, sizes, the download's running
 * totals, the landing guides, the scenes' log and lazy holder.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {

    @Test
    public void tasksRunInTurnAndReportSizeIndexAndResult() {
        CoolDownViewModel viewModel = new CoolDownViewModel();
        List<String> reports = new ArrayList<>();
        viewModel.runTasks(new TaskInfo("t", "", Arrays.asList(new TaskItem("a", () -> true),
                new TaskItem("b", () -> false))), (size, index, result) -> reports.add(size + "/" + index + "/" + result));
        assertTrue(reports.isEmpty());
        // runTasks reports nothing at once: the reports come from tasks on the main looper, so one
        // second of its clock has to run first. Each report is size/index/result, so two items
        // give 2/0/true then 2/1/false, and the false result is kept on item 1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("2/0/true", "2/1/false"), reports);
        assertFalse(viewModel.taskInfoData.getValue().items.get(1).result);

        reports.clear();
        // With null task info the callback fires at once, with size 0, index 0 and result true.
        viewModel.runTasks(null, (size, index, result) -> reports.add(size + "/" + index + "/" + result));
        assertEquals(Collections.singletonList("0/0/true"), reports);
    }

    @Test
    public void aStepReportingFalseEndsTheSceneOnce() {
        // getView() always returns a new View, so SceneSteps never finds the scene without one.
        Fragment scene = new Fragment() {
            @Override
            public View getView() {
                return new View(org.robolectric.RuntimeEnvironment.getApplication());
            }
        };
        List<Object> log = new ArrayList<>();
        // The step calls next twice, first with false. The log then holds only "first" and false,
        // so the later true is dropped, steps two and three never run, and the final consumer gets
        // false once.
        Consumer<Consumer<Boolean>> failing = next -> {
            log.add("first");
            next.accept(false);
            next.accept(true);
        };
        SceneSteps.start(scene, failing, next -> log.add("second"), next -> log.add("third"), log::add);
        assertEquals(Arrays.asList("first", false), log);
    }

    @Test
    public void sizesAreShownInTheLargestFittingUnit() {
        long[] sizes = {0, 1023, 1536, 5L * 1024 * 1024};
        String[] shown = {"0B", "1023B", "1.5KB", "5.0MB"};
        for (int i = 0; i < sizes.length; i++) {
            // Worked values: 0 gives "0B" and 1023 stays in bytes, while 1536 / 1024 = 1.5 gives
            // "1.5KB" and 5 × 1024 × 1024 gives "5.0MB".
            assertEquals(shown[i], FileSizeFormatter.formatSize(sizes[i]) + FileSizeFormatter.formatUnit(sizes[i]));
        }
    }

    @Test
    public void downloadListenerPassesOnRunningTotals() {
        List<String> seen = new ArrayList<>();
        SpeedTestDownloadListener listener = new SpeedTestDownloadListener(new Ref.LongRef(), new Ref.LongRef(),
                new DownloadCallback() {
                    @Override
                    public void onProgress(long chunk, long downloaded, long chunks) {
                        seen.add(chunk + "," + downloaded + "," + chunks);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onFinished(boolean success) {
                    }
                });
        listener.onProgress(100, 100, 100);
        // The first call passes through as given. On the second, downloaded becomes 100 + 50 =
        // 150, the running sum of the chunks, and the third value stays at the first call's 100
        // rather than 64.
        listener.onProgress(50, 64, 64);
        assertEquals(Arrays.asList("100,100,100", "50,150,100"), seen);
    }

    @Test
    public void landingGuidesLeaveOutTheSceneAndDoneItems() {
        List<CleanItem> all = CleanItems.all();
        // Item 0 is the scene and item 1 is marked done, so the guides are items 2 to 4 in order;
        // the done item also has no warnings.
        all.get(1).markDone();
        List<CleanItem> guides = CleanItems.guides(all.get(0));
        assertEquals(Arrays.asList(all.get(2), all.get(3), all.get(4)), guides);
        assertEquals(null, all.get(1).getWarnings());
        assertEquals(Collections.singletonList("看视频速度更快"), all.get(2).getWarnings());
    }

    @Test
    public void scenesLogJoinsTagAndMessage() {
        SceneLogger.log("Feed", "ok");
        // Tag and text are joined by one space and logged under "biz:appScenesLib".
        assertEquals("Feed ok", ShadowLog.getLogsForTag("biz:appScenesLib").get(0).msg);
    }
}
