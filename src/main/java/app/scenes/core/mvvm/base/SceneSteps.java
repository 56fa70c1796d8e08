package app.scenes.core.mvvm.base;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import com.app.core.util.Consumer;

/**
 * Runs a scene's three steps in turn: each gets a consumer to report its end to, true goes on to
 * the next step, false ends the scene; the scene's result is true when the last step ends well.
 * A step's first report counts; reports after the scene's view is gone are dropped.
 */
public final class SceneSteps {
    private SceneSteps() {
    }

    public static void start(Fragment scene, Consumer<Consumer<Boolean>> first, Consumer<Consumer<Boolean>> second,
            Consumer<Consumer<Boolean>> third, Consumer<Boolean> result) {
        run(scene, Arrays.asList(first, second, third), 0, result);
    }

    private static void run(Fragment scene, List<Consumer<Consumer<Boolean>>> steps, int index,
            Consumer<Boolean> result) {
        if (index == steps.size()) {
            result.accept(true);
            return;
        }
        boolean[] reported = {false};
        steps.get(index).accept(ok -> {
            if (reported[0] || scene.getView() == null) {
                return;
            }
            reported[0] = true;
            if (Boolean.TRUE.equals(ok)) {
                run(scene, steps, index + 1, result);
            } else {
                result.accept(false);
            }
        });
    }
}
