package app.lib.scenes.ui;

import app.lib.base.scene.fragment.BaseFragment;
import com.app.core.util.Consumer;
import app.scenes.core.mvvm.base.SceneSteps;

/**
 * Base of the cool-down scene: once bound it plays the animation, shows the tasks, hides the
 * animation and then sets the result.
 */
public abstract class ScenesFragment extends BaseFragment {

    public abstract void playAnimation(Consumer<Boolean> consumer);

    public abstract void showTask(Consumer<Boolean> consumer);

    public abstract void hideAnimation(Consumer<Boolean> consumer);

    public abstract void setResultState(boolean result);

    @Override
    protected void onBound() {
        super.onBound();
        SceneSteps.start(this, this::playAnimation, this::showTask, this::hideAnimation, this::setResultState);
    }
}
