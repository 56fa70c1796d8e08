package app.main.framework.mvvm.base;

import androidx.databinding.ViewDataBinding;

import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the junk scene, read through binding() and sceneViewModel().
 */
public abstract class BaseFragment extends BindingFragment {

    public ViewDataBinding binding() {
        return getBinding();
    }

    public SceneViewModel sceneViewModel() {
        return sharedViewModel();
    }
}
