package com.scenes.base.core.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.scenes.core.mvvm.base.BindingFragment;
import app.scenes.core.mvvm.base.SceneViewModel;

/**
 * Base of the landing guide lists: once bound it sets up the list and binds the data;
 * onFirstShow runs when the page first resumes.
 */
public abstract class BaseFragment extends BindingFragment {
    private boolean shown;

    public abstract int getLayoutRes();

    public abstract SceneViewModel createViewModel();

    public abstract void initRecycler();

    public abstract void bindData();

    public abstract void onFirstShow();

    public SceneViewModel getViewModel() {
        return sharedViewModel();
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate(inflater, container, getLayoutRes());
    }

    @Override
    protected SceneViewModel newViewModel() {
        return createViewModel();
    }

    @Override
    protected void onBound() {
        initRecycler();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            onFirstShow();
        }
    }
}
