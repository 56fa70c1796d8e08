package app.module.core.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.viewmodel.BaseViewModel;

/**
 * A screen drawn from a data-binding layout: inflates the binding, sets up the retry button and
 * hands its view model's error messages to onError.
 */
public abstract class BaseFragment extends Fragment {
    private ViewDataBinding binding;

    public ViewDataBinding getBinding() {
        return binding;
    }

    public abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract BaseViewModel provideViewModel();

    public void setupRetryButton() {
    }

    public void onDataEmpty() {
    }

    public void onError(String errMsg) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupRetryButton();
        provideViewModel().getErrorTips().observe(getViewLifecycleOwner(), this::onError);
        return binding.getRoot();
    }
}
