/*
 * Bridges BindingFragment's hooks to simpler ones a subclass fills in. inflateBinding inflates the
 * layout id from getLayoutResId, and newViewModel asks obtainViewModel. Once bound, initView runs
 * before observeViewModel. onStop and onDestroy call the scene hooks only after the base class has
 * done its own work.
 */
package app.main.base.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the task panel and the animation scenes: layout, view set-up, observers and the view
 * model come from the subclass.
 */
public abstract class BaseFragment extends BindingFragment {

    public abstract int getLayoutResId();

    public abstract void initView();

    public void observeViewModel() {
    }

    public abstract SceneViewModel obtainViewModel();

    public void onSceneStop() {
    }

    public void onSceneRelease() {
    }

    /**
     * Reads the model through BindingFragment's sharedViewModel() and does not call
     * obtainViewModel() again.
     */
    public SceneViewModel getViewModel() {
        return sharedViewModel();
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutResId());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onBound() {
        // Views are set up before observeViewModel, so any observer that fires at once finds them
        // ready.
        initView();
        observeViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        onSceneStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onSceneRelease();
    }
}
