package com.mc.cpyr.module_magic_camera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ad.dialog.launch.ImageSource;
import app.camera.databinding.GuildDialogAltBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * Asked when the user leaves the result screen: its button keeps the user there to try the
 * effect (face_type), its close button leaves.
 */
public final class NewUserGuideDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GuildDialogAltBinding binding = DataBindingUtil.inflate(inflater, R.layout.magic_new_user_guide_dialog,
                container, false);
        String faceType = requireArguments().getString("face_type");
        for (ImageSource source : ImageSource.values()) {
            if (source.type.equals(faceType)) {
                binding.guildTips.setText(getString(R.string.magic_guide_tips, source.title));
            }
        }
        binding.guildBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.guildCloseBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
