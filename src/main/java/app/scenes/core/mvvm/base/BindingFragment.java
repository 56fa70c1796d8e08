package app.scenes.core.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * What the scene and landing fragments' bases share: the view is a data-binding layout, the view
 * model is made once by the subclass's factory hook, and the subclass sets the view up once it is
 * bound. The bases map their own hook names onto these.
 */
public abstract class BindingFragment extends Fragment {
    private ViewDataBinding binding;
    private SceneViewModel sceneViewModel;

    protected abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract SceneViewModel newViewModel();

    /** Runs when the view is bound: header, observers, data. */
    protected abstract void onBound();

    protected static ViewDataBinding inflate(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBound();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    protected final SceneViewModel sharedViewModel() {
        if (sceneViewModel == null) {
            sceneViewModel = newViewModel();
        }
        return sceneViewModel;
    }
}
