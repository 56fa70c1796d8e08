package com.base.common.lib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows an ad in a data-binding layout; its ad state is reset when its view goes.
 */
public abstract class BaseAdFragment extends Fragment {
    private ViewDataBinding binding;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void onAdStateReset() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        onAdStateReset();
        super.onDestroyView();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
