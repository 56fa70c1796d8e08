/*
 * Drives the junk scene through BindingFragment. The binding comes from getLayoutId and the view
 * model from provideJunkViewModel. Once bound, it sets up the header, loads the junk list and
 * observes its size. Then SceneSteps runs the scanning, result and idle steps, with
 * setLoadingState as the last callback. Destroying the view calls onReset after the base class's
 * own teardown.
 */
package app.main.scenes.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.core.util.Consumer;
import app.main.framework.mvvm.base.BaseFragment;
import app.scenes.core.mvvm.base.SceneSteps;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the junk scene: once bound it sets up the header, loads and observes the junk size,
 * then scans, shows the result and goes idle in turn before reporting.
 */
public abstract class BaseSceneFragment extends BaseFragment {

    public abstract int getLayoutId();

    public abstract void setupHeader();

    /**
     * Optional hooks with empty bodies, so a subclass overrides only the ones it needs.
     */
    public void loadJunkList() {
    }

    public void observeJunkSize() {
    }

    public abstract SceneViewModel provideJunkViewModel();

    public abstract void showScanning(Consumer<Boolean> consumer);

    public abstract void showResult(Consumer<Boolean> consumer);

    public abstract void showIdle(Consumer<Boolean> consumer);

    public abstract void setLoadingState(boolean loading);

    public abstract void onReset();

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutId());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return provideJunkViewModel();
    }

    @Override
    protected void onBound() {
        setupHeader();
        loadJunkList();
        observeJunkSize();
        // Each of the three steps takes a Consumer<Boolean>, and setLoadingState goes in as the
        // final argument. This call comes after the list load and the size observer, so both are
        // in place before the first step starts.
        SceneSteps.start(this, this::showScanning, this::showResult, this::showIdle, this::setLoadingState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReset();
    }
}
