package app.scenes.lib.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.app.core.util.Consumer;
import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneSteps;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the network speed scene: once bound it sets up the views, the toolbar and the
 * observers, then plays the start animation, runs the speed test and ends in turn before
 * reporting.
 */
public abstract class BaseSceneFragment extends BindingFragment {

    public abstract int getLayoutResId();

    public abstract SceneViewModel getActivityViewModel();

    public void initView() {
    }

    public abstract void setupToolbar();

    public void observeData() {
    }

    public abstract void loadData();

    public abstract void startLottieAnimation(Consumer<Boolean> consumer);

    public abstract void startSpeedTest(Consumer<Boolean> consumer);

    public abstract void acceptTrue(Consumer<Boolean> consumer);

    public abstract void onSpeedResult(boolean isSpeedUp);

    public ViewDataBinding getMBinding() {
        return getBinding();
    }

    public SceneViewModel getBaseViewModel() {
        return sharedViewModel();
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutResId());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return getActivityViewModel();
    }

    @Override
    protected void onBound() {
        initView();
        setupToolbar();
        observeData();
        loadData();
        SceneSteps.start(this, this::startLottieAnimation, this::startSpeedTest, this::acceptTrue, this::onSpeedResult);
    }
}
