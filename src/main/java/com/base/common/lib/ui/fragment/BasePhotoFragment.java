package com.base.common.lib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the bound fragments of the photo screens: the view is the inflated binding, then the
 * views are set up.
 */
public abstract class BasePhotoFragment extends Fragment {
    private ViewDataBinding binding;

    public abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup group);

    /** Sets up the views, once the binding exists. */
    public abstract void updateStatsAndTitle();

    /** The fragment's binding. */
    public ViewDataBinding createBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        updateStatsAndTitle();
        return binding.getRoot();
    }
}
