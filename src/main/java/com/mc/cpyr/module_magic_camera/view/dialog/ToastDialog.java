package com.mc.cpyr.module_magic_camera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.camera.module.magic.databinding.MagicFragmentToastDialogBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * A short notice of a finished action: the text of toast_param with a success or failure mark
 * (toast_result); it closes by itself.
 */
public final class ToastDialog extends DialogFragment {
    public static final long SHOW_MILLIS = 1500;
    private final Runnable dismiss = this::dismissAllowingStateLoss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagicFragmentToastDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.magic_fragment_toast_dialog,
                container, false);
        binding.toastText.setText(requireArguments().getString("toast_param"));
        binding.toastResultImg.setBackgroundResource(requireArguments().getBoolean("toast_result")
                ? R.drawable.magic_toast_success : R.drawable.magic_toast_fail);
        binding.getRoot().postDelayed(dismiss, SHOW_MILLIS);
        return binding.getRoot();
    }

    /** A view destroyed before the delay, as on rotation, leaves the closing to its successor. */
    @Override
    public void onDestroyView() {
        requireView().removeCallbacks(dismiss);
        super.onDestroyView();
    }
}
