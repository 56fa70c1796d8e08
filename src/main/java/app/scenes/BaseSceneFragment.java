/*
 * Turns the binding fragment's hooks into the scene's steps. inflateBinding uses the subclass's
 * layout id and newViewModel its view model. onBound starts SceneSteps with the subclass's step
 * methods passed as references, and onStart and onStop are forwarded as onStartCheck and
 * onStopCheck.
 */
package app.scenes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.core.util.Consumer;
import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneSteps;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the security-check scene: once bound it sets up the header and observers, then binds
 * the animation, shows the task panel and the result in turn before reporting.
 */
public abstract class BaseSceneFragment extends BindingFragment {

    public abstract int getLayoutResId();

    public abstract SceneViewModel createViewModel();

    public abstract void initHeader();

    /**
     * Empty by default, so a scene without observers need not override it.
     */
    public void observeData() {
    }

    public abstract void bindAnimation(Consumer<Boolean> consumer);

    public abstract void showFragment(Consumer<Boolean> consumer);

    public abstract void showResult(Consumer<Boolean> consumer);

    public abstract void setCheckRunning(boolean running);

    public void onStartCheck() {
    }

    public abstract void onStopCheck();

    public SceneViewModel getSceneViewModel() {
        return sharedViewModel();
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutResId());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return createViewModel();
    }

    @Override
    protected void onBound() {
        // Header and observers are set up before SceneSteps.start, so the first step already finds
        // them in place.
        initHeader();
        observeData();
        SceneSteps.start(this, this::bindAnimation, this::showFragment, this::showResult, this::setCheckRunning);
    }

    @Override
    public void onStart() {
        // super runs first, so the fragment is started before onStartCheck; onStop likewise calls
        // super before onStopCheck.
        super.onStart();
        onStartCheck();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopCheck();
    }
}
