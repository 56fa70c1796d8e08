package base.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the in-scene popups: the subclass makes the binding and sets the popup up;
 * onDismiss runs when the popup's view goes.
 */
public abstract class BaseBindingFragment extends BindingFragment {

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group);

    public abstract void setupPopup();

    public abstract void onDismiss();

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    @Override
    protected SceneViewModel newViewModel() {
        return null;
    }

    @Override
    protected void onBound() {
        setupPopup();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDismiss();
    }
}
