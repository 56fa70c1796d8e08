package app.base.lib.core.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content is a data-binding layout. It keeps the binding, takes its theme, width,
 * height and window background from the hooks below, and keeps the result code that the dialog
 * host hands to its caller when the dialog closes.
 */
public abstract class BaseBindingDialog extends DialogFragment {
    private ViewDataBinding binding;
    private int result;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getStyle(), getThemeResId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        onViewPrepared();
        onContentReady();
        onDialogReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            Drawable background = getBackgroundDrawable();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
            window.setLayout(getDialogWidth(), getStatusBarOffset());
        }
        initSize();
    }

    @Override
    public void onDestroyView() {
        onCleared();
        onReset();
        super.onDestroyView();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultCode(int result) {
        setResult(result);
    }

    public void notifyResult(int result) {
        setResult(result);
    }

    public int getResult() {
        return result;
    }

    /** The dialog's style (DialogFragment.STYLE_*). */
    public int getStyle() {
        return STYLE_NO_TITLE;
    }

    /** The dialog's theme; 0 takes the default dialog theme. */
    public int getThemeResId() {
        return 0;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The dialog's height. */
    public int getStatusBarOffset() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The window background; null keeps the theme's. */
    public Drawable getBackgroundDrawable() {
        return null;
    }

    public void initSize() {
    }

    public void initData() {
    }

    /** The content view is laid out and bound. */
    public void onViewPrepared() {
    }

    public void onContentReady() {
    }

    public void onDialogReady() {
    }

    public void onCleared() {
    }

    public void onReset() {
    }
}
