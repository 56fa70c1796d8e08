package app.main.scenes.ui;

import com.app.core.util.Consumer;
import app.main.base.ui.fragment.BaseFragment;
import app.scenes.core.mvvm.base.SceneSteps;

/**
 * Base of the animation scene: once bound it runs start, task detail and completion in turn and
 * then hands the result on.
 */
public abstract class BaseSceneFragment extends BaseFragment {

    public abstract void startAnimation(Consumer<Boolean> consumer);

    public abstract void showTaskDetail(Consumer<Boolean> consumer);

    public abstract void showCompleted(Consumer<Boolean> consumer);

    public abstract void notifyResult(boolean result);

    @Override
    protected void onBound() {
        super.onBound();
        SceneSteps.start(this, this::startAnimation, this::showTaskDetail, this::showCompleted, this::notifyResult);
    }
}
