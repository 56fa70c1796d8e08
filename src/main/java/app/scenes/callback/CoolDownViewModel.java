package app.scenes.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.scenes.ui.model.item.CleanItem;

import java.util.Collections;
import java.util.List;

import app.clean.scenes.model.CleanCard;
import com.app.core.util.Consumer;
import app.lib.common.function.TriConsumer;
import app.main.scenes.model.TaskInfo;
import app.main.scenes.model.TaskItem;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * The view model a scene's fragments share in its container activity: the scene's card (its
 * texts, which the scene fills in with its result), the Lottie animations of the scene's steps,
 * its task list run row by row, and the landing page's guide items and events.
 */
public class CoolDownViewModel extends SceneViewModel {
    static final String SCENE_ANIMATION = "scenes/lottieFiles/scene/data.json";
    /** The scene animation's segments: start (looped while the tasks run), finish, task, result. */
    static final int[] START = {0, 30};
    static final int[] FINISH = {30, 50};
    static final int[] TASK = {50, 80};
    static final int[] RESULT = {80, 120};
    static final long TASK_DELAY = 300;

    public final MutableLiveData<TaskInfo> taskInfoData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CleanItem cleanItem;
    private CleanCard scene;
    private List<CleanItem> items = Collections.emptyList();

    /**
     * The scene to run and the items its landing page suggests next. The scene's description
     * starts as its done text; a scene that measures something sets its own.
     */
    public void setScene(CleanItem item, List<CleanItem> guides) {
        cleanItem = item;
        scene = item.getInfo();
        scene.setDescription(scene.doneDescription);
        items = guides;
    }

    public CleanCard getSceneInfo() {
        return scene;
    }

    public CleanCard getSceneConfig() {
        return scene;
    }

    public CleanCard getScene() {
        return scene;
    }

    public CleanCard getStatus() {
        return scene;
    }

    public CleanCard getHeaderInfo() {
        return scene;
    }

    public CleanCard getHeader() {
        return scene;
    }

    public CleanCard getSpeedInfo() {
        return scene;
    }

    public CleanCard getCategory() {
        return scene;
    }

    public CleanItem getCleanItem() {
        return cleanItem;
    }

    public List<CleanItem> getItems() {
        return items;
    }

    /** The landing page shows: the scene has been run. */
    public void onPageShown() {
        cleanItem.markDone();
    }

    public MutableLiveData<TaskInfo> getTaskInfo() {
        return taskInfoData;
    }

    /** The start animation, looped until the finish animation takes over. */
    public void playStartAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        play(view, START, true, null);
    }

    public void playAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playStartAnimation(view, consumer);
    }

    public void playScanAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playStartAnimation(view, consumer);
    }

    /** The start animation played once. */
    public void startAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        play(view, START, false, consumer);
    }

    public void playFinishAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        play(view, FINISH, false, consumer);
    }

    public void playEndAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playFinishAnimation(view, consumer);
    }

    public void playTaskAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        play(view, TASK, false, consumer);
    }

    public void showTaskAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playTaskAnimation(view, consumer);
    }

    public void playCheckingAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playTaskAnimation(view, consumer);
    }

    public void playCompleteAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        play(view, RESULT, false, consumer);
    }

    public void playResultAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playCompleteAnimation(view, consumer);
    }

    public void hideAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playCompleteAnimation(view, consumer);
    }

    public void playIdleAnimation(LottieAnimationView view, Consumer<Boolean> consumer) {
        playCompleteAnimation(view, consumer);
    }

    /**
     * Shows the tasks and runs them row by row; after each row the consumer gets (size, index,
     * result). No tasks report (0, 0, true) once.
     */
    public void runTasks(TaskInfo info, TriConsumer<Integer, Integer, Boolean> consumer) {
        taskInfoData.setValue(info);
        List<TaskItem> tasks = info == null ? Collections.<TaskItem>emptyList() : info.items;
        if (tasks.isEmpty()) {
            consumer.accept(0, 0, true);
        } else {
            runTask(tasks, 0, consumer);
        }
    }

    public void playSteps(TaskInfo info, TriConsumer<Integer, Integer, Boolean> consumer) {
        runTasks(info, consumer);
    }

    public void runCheckItems(TaskInfo info, TriConsumer<Integer, Integer, Boolean> consumer) {
        runTasks(info, consumer);
    }

    private void runTask(List<TaskItem> tasks, int index, TriConsumer<Integer, Integer, Boolean> consumer) {
        handler.postDelayed(() -> {
            boolean result = tasks.get(index).run();
            taskInfoData.setValue(taskInfoData.getValue());
            consumer.accept(tasks.size(), index, result);
            if (index + 1 < tasks.size()) {
                runTask(tasks, index + 1, consumer);
            }
        }, TASK_DELAY);
    }

    private void play(LottieAnimationView view, int[] segment, boolean loop, Consumer<Boolean> consumer) {
        view.removeAllAnimatorListeners();
        view.cancelAnimation();
        if (view.getComposition() == null) {
            LottieComposition composition =
                    LottieCompositionFactory.fromAssetSync(view.getContext(), SCENE_ANIMATION).getValue();
            view.setComposition(composition);
        }
        view.setMinAndMaxFrame(segment[0], segment[1]);
        view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        view.setFrame(segment[0]);
        if (consumer != null) {
            view.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    consumer.accept(true);
                }
            });
        }
        view.playAnimation();
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }
}
