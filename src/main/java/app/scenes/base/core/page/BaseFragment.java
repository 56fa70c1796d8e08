package app.scenes.base.core.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the landing header and speed content: getViewModel() makes the view model, getSceneViewModel()
 * reads it.
 */
public abstract class BaseFragment extends BindingFragment {

    public abstract int getLayoutId();

    public abstract SceneViewModel getViewModel();

    public abstract void initView();

    public abstract void initListeners();

    public abstract void refreshList();

    public SceneViewModel getSceneViewModel() {
        return sharedViewModel();
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutId());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return getViewModel();
    }

    @Override
    protected void onBound() {
        initView();
        initListeners();
        refreshList();
    }
}
